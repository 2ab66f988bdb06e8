/*
 * Runs the multiple-disposition pages for a case's eligibility records. execute, called directly
 * or through showEligibilitySummaryFromMyAlerts, reads the case's authorizable records, checks
 * them, builds the results tables and leaves several dozen values in the session. multipleDispose
 * and the EDG detail, override, month detail and services handlers read those session keys back,
 * change them, and copy them into the request for the next page. The bean keeps no fields, so the
 * session keys are the shared state, and execute must have run for the case before the other
 * handlers. Validation failures travel as a GenericValidationException attached to aMap by
 * setExceptionInfo, usually after REQUESTED_PAGE_ID and the tables have been reset so the
 * submitting page can redisplay.
 */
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
import gov.lanvotro.nextgen.business.rules.di.DIDataReader;
import gov.lanvotro.nextgen.business.rules.di.DIInterimConversion;
import gov.lanvotro.nextgen.business.rules.di.DISplReviewDt;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.di.DiJspSPRValidator;
import gov.lanvotro.nextgen.business.rules.di.DiJspWorkerValidator;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import com.ixbevia.IE.codeValues.EnumTypes;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.util.DIConstants;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import java.text.NumberFormat;
import com.ixbevia.IE.MA.vos.DateUtilities;
import gov.lanvotro.nextgen.business.rules.di.DIController;
import gov.lanvotro.nextgen.business.rules.di.DITemporaryIneligibilityBO;
import gov.lanvotro.nextgen.business.rules.di.DiJspDatabaseUpdate;
import gov.lanvotro.nextgen.business.rules.di.DiJspEdgValidator;
import gov.lanvotro.nextgen.business.rules.di.DiJspInputReader;
import gov.lanvotro.nextgen.business.rules.di.override.DIOverrideBO;
import gov.lanvotro.nextgen.business.rules.di.override.IOverride;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.bo.DcIndvCommentsBO;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaIssuanceDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiMaIssuanceDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.st.business.broker.SelfServiceRequestBroker;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.business.rules.di.DiFsCertification;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.bo.DcIssuanceBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIssuanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;

/**
 * Session bean that routes disposition page requests to their handlers and
 * handles the CDC service authorization lookup and next/previous page navigation.
 *
 * Stateless, no-interface local bean with container-managed transactions. Because execute is
 * REQUIRED, it joins the caller's transaction or starts one when there is none.
 *
 * Stateless bean that runs multiple disposition for a case: it validates the
 * selected eligibility records, runs the disposition process, updates the
 * related records and prepares the request for the next screen.
 *
 * Stateless bean whose methods take state from the session through the "requestScope" map and
 * write their results back into both the request map and the session, so later pages can read
 * either.
 *
 * Session bean that moves disposition and edg-number override state
 * between the request scope and the session.
 *
 * Stateless bean with container-managed transactions. Each method takes aMap whose "requestScope"
 * entry is the request map, reads and writes session values through that map, returns the same
 * aMap, and sets REQUESTED_PAGE_ID to pick the next page.
 *
 * Stateless bean behind the EDG month details page. Nothing is kept in fields; every call reads
 * its working data from the session and writes it back, so the three methods depend on each
 * other's session keys.
 *
 * Session bean for multiple disposition. Handles the request-scope setup for
 * each disposition page, the eligibility summary entry point from alerts, and the SER
 * final payment, shortfall and copay adjustment screens.
 *
 * Stateless local session bean with container-managed transactions. Public methods marked REQUIRED
 * join the caller's transaction or start a new one.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Dispatcher for page loads. It reads REQUESTED_PAGE_ID, which must be present because equals
	 * is called on it, and sends each pair of page ids (a DI-prefixed id and its DC-prefixed twin)
	 * to one private or public handler. An id outside the eight pairs matches nothing, so the
	 * method returns null instead of aMap. Exceptions are rethrown unchanged.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map PROCESS(Map aMap) throws EJBException, Exception {
            Map returnValue = null;
        try {
            Map request = (Map) (aMap.get("requestScope"));
            String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
            // curEmpId is copied from session into the request before dispatch, so every handler's
            // page sees it even when that handler does not copy it itself.
            request.put("curEmpId", this.getSessionValue(request, "curEmpId"));
            // Both ids go to disposeSummary, which always targets DILTC, so a DCDIZ request is
            // answered with the DILTC page.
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
        // Null when no branch matched; otherwise the aMap each handler returns.
        return returnValue;
    }

    /**
     * Looks up the CDC service authorizations for the case whose number is in the session header
     * map. On success it stores them under edIndvCDCServicecargo and keeps the requested page.
     * When there are none, it restores the submitting page's values and fails with message code
     * 999. The header map "hm" must already be in the session (execute puts it there), and its
     * caseNum must parse as a long.
     */
    @SuppressWarnings("unchecked")
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map showCDCServiceAuth1(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");

        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String) hm.get("caseNum");
        long bdcaseNum = Long.parseLong(caseNum);
        DIUtil edEdEligCdcServiceCargo = new DIUtil();
        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
        String pageId = (String) request.get("PAGE_ID");
        try {

            // DIUtil is used here only as the reader of the service authorization rows. A null or
            // empty result counts as "none".
            EdIndvCdcServiceAuthCargo[] cargoArray = edEdEligCdcServiceCargo
                    .getEDCDCServiceAuth(bdcaseNum);
            if (cargoArray != null && cargoArray.length > 0) {
                this.putSessionValue(request, "edIndvCDCServicecargo",
                        cargoArray);
                request.put("edIndvCDCServicecargo", cargoArray);
                this.putSessionValue(request, "currPage", reqPageId);
                request.put("currPage", reqPageId);
                // REQUESTED_PAGE_ID is written back unchanged, so the page that asked for the
                // authorizations is the one shown.
                request.put("REQUESTED_PAGE_ID", reqPageId);
            } else {
                // Failure path: the submitting page's session values are copied back so it can
                // redisplay, and reqPageId records which page that was.
                this.setValuesInRequest(request, pageId);
                this.putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                // Code 999 is raised with an empty placeholder list.
                alError.add("999");
               throw new GenericValidationException(alError, alPlaces);
            }
        }

        catch (GenericValidationException ve) {
            // The exception is attached to aMap, and the target is forced back to the submitting
            // page before rethrowing, so the user stays where the request came from.
            setExceptionInfo(aMap, ve);
            
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }

        return aMap;
    }

	/**
	 * Handles the Next button of the disposition pages. When the user chose return-for-correction
	 * option r1, it raises an alert of type 41 to the case's worker. For DILTC it then moves the
	 * user to DCDIZ. The session header map must hold caseNum and caseModeCd, and
	 * edEligCargoDispose is the array execute stored.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map Next(Map aMap) throws EJBException, Exception {
        try {
            Map request = (Map) (aMap.get("requestScope"));
            String pageId = (String) request.get("PAGE_ID");
            HashMap hm = (HashMap) this.getSessionValue(request, "hm");
            long caseNumber = Long.parseLong((String)hm.get("caseNum"));
            String caseMode = (String)hm.get("caseModeCd");
            User userInfo =  this.getUserInfo(request);
            String sUserId = userInfo.getUserId();

            EdEligibilityCargo[] edEligibilityDispose = (EdEligibilityCargo[])this.getSessionValue(request, "edEligCargoDispose");
            long workerId=0L;
            // Only option r1 (compared ignoring case) triggers the alert; any other value, such as
            // r2, does nothing here.
            if(request.containsKey("returnForCorrection"))
            {
            	
            	String returnToWork1 = (String)request.get("returnForCorrection");
            	if(returnToWork1.equalsIgnoreCase("r1"))
            	{
            		// Without disposed records there is no run date to pass to the alert, so the
            		// whole alert step is skipped.
            		if(null != edEligibilityDispose && edEligibilityDispose.length>0)
	            	{
	            		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
	                	// The employee lookup uses the case number of the first disposed record
	                	// with an empty second argument. The alert lookup below uses the header's
	                	// case number.
	                	Object[] params = {edEligibilityDispose[0].getCaseNum(), ""};
	                	MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[])moEmployeesCollection.select("findByCaseRole", params);
	                	MAEgDataReader maEgDataReader = new MAEgDataReader();
	                	AlEmployeeAlertCollection alEmployeeAlertCollection = null;
	                    // The existing alerts of type 41 for the case decide whether a new one is
	                    // raised.
	                    alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyCasenum(caseNumber, 41L);
	                    
	                	// The first employee row supplies the worker. With no rows, workerId stays
	                	// 0 and is passed as 0 to the trigger.
	                	if(moEmployeesCargos != null && moEmployeesCargos.length>0)
	                		workerId = moEmployeesCargos[0].getEmpId();
	                	// Raise the alert only when none exists yet for this case
	                	if(alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty())
	                		Trigger.issueALTrigger(caseNumber , caseMode, 41L, pageId, workerId, sUserId, edEligibilityDispose[0].getEdbcRunDt());
	            	}
            	}
            }	
          // Only DILTC is redirected. For other pages, REQUESTED_PAGE_ID stays whatever the caller
          // set.
          if(pageId.equals("DILTC"))
                request.put("REQUESTED_PAGE_ID","DCDIZ");
             Debug.println("Next method entered, pageId="+pageId);
            Debug.println("Next method pageId=" + pageId);
        } catch (Exception e) {
            throw e;
        }
        return aMap;
    }
    
    /**
     * Handles the Previous button. From DILTC it returns to page EDESS with action
     * searchEDBCResults; for any other PAGE_ID the request is left as it came. PAGE_ID must be
     * present.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map Previous(Map aMap) throws EJBException, Exception {
    	
        try {
            Map request = (Map) (aMap.get("requestScope"));
            
            String pageId = (String) request.get("PAGE_ID");
           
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


   /*
    * Loads the authorizable EDGs of the case for the disposition page, checks them
    * for warnings and errors and puts the data the page needs into request and session.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public Map execute(Map aMap) throws EJBException, Exception {
        // This method has two outcomes. When authorizable records exist, it fills the request and
        // session and returns aMap, unless a blocking check (ED275 or ED276) throws. When there
        // are none, it throws message 1008. Both thrown validations are caught by the handler at
        // the end of the method, which redraws the tables from the session before rethrowing.
        Debug.println("DILTC.execute() Entered");
        // Type cast the incoming parameters
        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");
        List alError = new ArrayList();
        List alPlaces = new ArrayList();
        // Fixes the shared run date to the current local date before any query. The getRunDate
        // calls below read this value, so they all use the same date.
        DateComparisons.setRunDate(DateComparisons.getLocalesDate());

        String pageId = (String) request.get("PAGE_ID");
        // storing the pageId for use in next page.
        String tempNext = pageId;

        // The page that opened the disposition summary is remembered in request and session.
        // disposeSummary, setValuesInRequest and the override handlers copy it back to later
        // pages.
        request.put("pageIdForNextFromDisposition", tempNext);
        putSessionValue(request, "pageIdForNextFromDisposition", tempNext);
        // used for user in BCAP Medicaid policy.
        String isUserInBCAPMedicaidPolicy = isUserInBCAPMedicaidPolicy(request);
        request.put("isUserInBCAPMedicaidPolicy", isUserInBCAPMedicaidPolicy);
        putSessionValue(request, "isUserInBCAPMedicaidPolicy",
                isUserInBCAPMedicaidPolicy);
        long bdcaseNumber = 0;
        // Resolves the case number. Pages whose id starts with DI or ED take the request's
        // caseNumber text when present, otherwise the session's Long CASE_NUMBER; an empty
        // caseNumber text leaves the number at 0. Every other page, such as DCDIZ from
        // showEligibilitySummaryFromMyAlerts, reads the request's Long CASE_NUMBER, which must be
        // present because it is unboxed.
        if (pageId.startsWith("DI") || pageId.startsWith("ED")) {
            String caseNumber = "";
            if (request.get("caseNumber") != null) {
                caseNumber = (String) request.get("caseNumber");
            } else {
                bdcaseNumber = (Long) session.get("CASE_NUMBER");
            }

            if (caseNumber != null && !caseNumber.equals("")) {
                bdcaseNumber = Long.parseLong(caseNumber);
            }
        } else {

            Long caseNumByDcDriver = (Long) request.get("CASE_NUMBER");
            bdcaseNumber = caseNumByDcDriver;
        }

        ArrayList errorMsg = new ArrayList();
        DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
        // Header values are read first and stored in session before the error check. Even when
        // throwErrorMessage throws the first header error, with the current page as target, "hm"
        // is already in session. moduleSwitch ALL is added to every header built here.
        Map hm = diJspDataRetriever.getHeaderValues(bdcaseNumber, errorMsg);
        hm.put("moduleSwitch", "ALL");
        putSessionValue(request, "hm", hm);
        if (!errorMsg.isEmpty()) {
            throwErrorMessage(aMap, (String)errorMsg.get(0), pageId);
        }

        request.put("hm", hm);
        // From here on, the case number is the text form of the long, so the later Long.parseLong
        // calls on it cannot fail.
        String caseNumber = String.valueOf(bdcaseNumber);
        try {

            Timestamp tsRunDate = DateComparisons.getRunDate();

            // Query arguments: the case number and the run date fixed above. The select size is
            // raised to 2000 before the query.
            Object objLst[] = new Object[2];
            objLst[0] = new Long(caseNumber);
            objLst[1] = tsRunDate;
            EdEligibilityCollection edCol = new EdEligibilityCollection(null);
            edCol.setSelectSize(2000);

            // This array is the working copy: it is sorted, gets monitoring dates, and becomes
            // edEligCargoDispose.
            EdEligibilityCargo edEligibility[] = (EdEligibilityCargo[])edCol.select("findByAuthorizableRecords", objLst);
            // The same query is run a second time to give the set stored as
            // edEligCargoDisposeOriginal, which resetSingleEDGDetails and resetEdgNumberList read
            // to undo user edits.
            EdEligibilityCargo edEligibilityOrignal[] = (EdEligibilityCargo[])edCol.select("findByAuthorizableRecords", objLst);

            DiFindByBO diFindByBO = new DiFindByBO();
            EligibilityResults elgResultsBO = new EligibilityResults();
            // The sorted result is copied back into the same array, position by position, so every
            // later step sees the sorted order.
            EdEligibilityCargo sortedEdCargoBig[]=  elgResultsBO.getSortedMAEligibleCargoArray(edEligibility);
            System.arraycopy(sortedEdCargoBig, 0,edEligibility,0, sortedEdCargoBig.length);
            // DLEG popup
            boolean showPopUp = false;
            // A record counts for the popup only when its type of assistance is TP01 and its
            // status is neither TN nor DN. The status must not be null for such records, because
            // equalsIgnoreCase is called on it.
            for (int i = 0; i < edEligibility.length; i++) { // show the popup if any TP01 status is neither TN nor DN
                if (edEligibility[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
                    if (!edEligibility[i].getCgStatusCd().equalsIgnoreCase("TN") &&
                            !edEligibility[i].getCgStatusCd().equalsIgnoreCase("DN")) {
                        showPopUp = true;
                    }
                }
            }
            // The popup is raised only when the lookup returns a message that is not blank and not
            // the literal text "NULL". The request then carries throwDlegPopup Y and the message
            // text.
            if (showPopUp) {
                String messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(bdcaseNumber);
                if ( messageTFEdIndvInDleg != null && !messageTFEdIndvInDleg.trim().equals("") &&
                     !messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL")) {
                    String dlegWarningMessage = "Individual(s) " + messageTFEdIndvInDleg + " is/are being referred to JET. Please " +
                                                "complete a DHS-4785 for each individual." ;
                    request.put("throwDlegPopup", "Y");
                    request.put("messageDlegPopup", dlegWarningMessage);
                }
            }
            // Any record returned by this lookup is enough to add message code 21682.
            EdEligibilityCargo[] edEligibilityCargoTodisplayMsg = diFindByBO.getEdEligCargoToDisplayMessage(bdcaseNumber);
            if(edEligibilityCargoTodisplayMsg != null && edEligibilityCargoTodisplayMsg.length > 0) {
                alError.add("21682");
                // alError is never cleared in this method, so each setMessages call receives every
                // code added so far, not just the new one.
                setMessages(alError, alPlaces, request);
            }

            DIDataReader didataobj = new DIDataReader();
            // get AuthRep Name
            String authRepName = diFindByBO.getAuthRepName(bdcaseNumber);
            putSessionValue(request, "authRepName", authRepName);
            request.put("authRepName", authRepName);

            // The original set is stored even when it is empty, before the branch below decides
            // between results and error 1008.
            putSessionValue(request, "edEligCargoDisposeOriginal", edEligibilityOrignal);
            boolean collectInfo = false;

            // From here to the return, every step assumes at least one record. The else branch
            // raises 1008.
            if(null!= edEligibility && edEligibility.length>0){
                // Check run date rebuild or not.
                DiJspDataRetriever diJspDataRetriever1 = new DiJspDataRetriever();
                // The rebuild check returns a list: entry 0 is a Boolean, and when it is true,
                // entry 1 is a list of message codes, which are added to alError. A true value
                // also suppresses the 4035 message and the manual issuance messages below.
                List collectInfoArrayList = diJspDataRetriever1.checkTRunDateRebuild(edEligibility, caseNumber, tsRunDate);
                collectInfo = ((Boolean)collectInfoArrayList.get(0)).booleanValue();

                if (collectInfo) {
                    ArrayList al1 = (ArrayList)collectInfoArrayList.get(1);
                    alError.addAll(al1);
                    setMessages(alError, alPlaces, request);
                }
                // COLLECT_RSC_FIN_INFO is kept in session so that the DILTC and DCDIZ redisplays
                // and the SER pages can copy it back.
                request.put("COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));
                putSessionValue(request, "COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));

                // Child and absent parent on same TF benefit
                boolean absParent = false;
                long caseNumAbs = 0L;
                DcCommonBO dcCommonBo = new DcCommonBO();
                if (caseNumber != null) caseNumAbs = Long.parseLong(caseNumber);
                String caseModeCd = (String)hm.get("caseModeCd");
                List eligIndvs = new ArrayList();
                boolean iSTFPresent = false;
                for(int b=0;b<edEligibility.length;b++)
                {
                    if(edEligibility[b].getProgramCd().equals("TF"))
                    {
                        iSTFPresent = true;
                        break;
                    }
                }

                // The absent-parent message 21860 needs all three conditions: case mode IR, at
                // least one eligible child from the lookup, and at least one TF record among the
                // results.
                if ("IR".equalsIgnoreCase(caseModeCd)) {
                    eligIndvs = dcCommonBo.getEligibleChildIndvsForAbsentParents(caseNumAbs);
                    if (eligIndvs != null && eligIndvs.size() > 0 && iSTFPresent) {
                        absParent = true;
                    }
                }
                if(absParent){
                    alError.add("21860");
                    setMessages(alError, alPlaces, request);
                }

                // Check for pending Edgs whose payment begins before the Conversion date.
                DcCasesCargo dcCasesCargo[] = diFindByBO.getDcCasesData(bdcaseNumber);
                Timestamp conversionDt = dcCasesCargo[0].getConversionDt();
                boolean conversionDateCheck = false;
                if(conversionDt != null){
                    // Pending records (current indicator P) whose payment begins before the
                    // conversion date raise 21765 once, however many match. With no conversion
                    // date the check is skipped.
                    for(int k=0;k<edEligibility.length;k++)
                    {
                        if(edEligibility[k].getCurrentEligInd() == 'P' && DateComparisons.dateLTDateInTimestamp(edEligibility[k].getPaymentBegDt(), conversionDt)){
                            conversionDateCheck = true;
                        }
                    }
                }
                if(conversionDateCheck){
                    alError.add("21765");
                    setMessages(alError, alPlaces, request);
                }

                DiJspDataRetriever diJspDataRetredLocal = new DiJspDataRetriever();
                // Map from trace id (Long) to the previously authorized amount (Double).
                // refeshEDGMonthDetails reads it to fill the "previous" and "difference" amounts.
                HashMap previousAuthorizedEDMsHashMap =diJspDataRetredLocal.getPrevouslyAuthorisedAmtHashMap(edEligibility);
                putSessionValue(request, "previousAuthorizedEDMsHashMap", previousAuthorizedEDMsHashMap);

                // List of trace ids (Long) of pending related records. multipleDispose leaves
                // these out of second-party and return-to-worker dispositions and updates them
                // separately; this method skips them when picking the reviewer.
                ArrayList disablePERecords = new DiJspDataRetriever().getEdgTraceIdForPendingRelatedRecords(edEligibility);
                request.put("disablePERecords", disablePERecords);
                putSessionValue(request, "disablePERecords", disablePERecords );

                User userInfo = getUserInfo(request);
                long currentEmpId = userInfo.getEmpId();


                Debug.println("BEFORE worker credentials, caseNumber="+ caseNumber);

                int edLenCheck1 = edEligibility.length;
                ArrayList edgNumberTobeDisabled = new ArrayList();
                long edgTraceIdCheck=0;
                int i;
                for (i = 0; i < edLenCheck1; i++) {
                    edgTraceIdCheck = edEligibility[i].getEdgTraceId();
                    edgNumberTobeDisabled.add(new Long(edEligibility[i].getEdgNum()));
                }
                ArrayList tempPreTiers = new ArrayList();
                StringBuffer sbPreTiers = new StringBuffer();
                boolean throw4035 = false;

                // 4035
                int intEdPTSize = edEligibility.length;
                String edgNumPTBDString = null;
                // Collects the distinct EDG numbers of records with ptbdSw Y and eligibility
                // result FL, joined as "5, 7". For EDG numbers 5, 5 and 7, the first 5 starts the
                // list, the repeated 5 is skipped, and 7 is appended after ", ".
                for (int kk=0; kk<intEdPTSize; kk++) {
                    edgNumPTBDString =  String.valueOf(edEligibility[kk].getEdgNum());

                    if (edEligibility[kk].getPtbdSw() == 'Y' && edEligibility[kk].getCgEligRsltCd().equals("FL")) {
                        throw4035 = true;
                        if (tempPreTiers.isEmpty()) {
                            tempPreTiers.add(edgNumPTBDString);
                            sbPreTiers.append(edgNumPTBDString);
                        }
                        if (!tempPreTiers.contains(edgNumPTBDString)) {
                            sbPreTiers.append(", ");
                            sbPreTiers.append(edgNumPTBDString);
                            tempPreTiers.add(edgNumPTBDString);
                        }
                    }
                }

                if (!tempPreTiers.isEmpty()) {
                    for (int kk=0; kk<intEdPTSize; kk++) {
                        edEligibility[kk].getEdgTraceId();
                        edgNumPTBDString = String.valueOf(edEligibility[kk].getEdgNum());
                    }
                }

                // 4035 is raised with the EDG list as its placeholder, and only when the run-date
                // rebuild check did not already ask to collect information.
                if (throw4035 && !collectInfo) {
                    alError.add("4035");
                    alPlaces.add(sbPreTiers.toString());
                    setMessages(alError, alPlaces, request);
                }

                //For Manual Monthly Issuance
                if(!collectInfo){
                    Map manualIssuanceMap = new HashMap();
                    manualIssuanceMap= diFindByBO.manualIssuedEdgAvaliable(edEligibility);
                    if (manualIssuanceMap != null) {
                        String manualEdgnums1= null;
                        String manualPayMonths1=null;
                        if(manualIssuanceMap.containsKey("mes1_edgNums") && manualIssuanceMap.containsKey("mes1_paymonths")) {
                            manualEdgnums1 = (manualIssuanceMap.get("mes1_edgNums")).toString();
                            manualPayMonths1 = (manualIssuanceMap.get("mes1_paymonths")).toString();
                            alError.add("Pending/Approved Manual Issuance request will be cancelled upon certification for EDG "+manualEdgnums1+"  and benefit month "+manualPayMonths1+". ");
                            setMessages(alError, request);
                        }
                        if (manualIssuanceMap != null) {
                            String manualEdnums2= null;
                            String manualPayMonths2=null;
                            if(manualIssuanceMap.containsKey("mes2_edgNums") && manualIssuanceMap.containsKey("mes2_paymonths")) {
                                manualEdnums2 = (manualIssuanceMap.get("mes2_edgNums")).toString();
                                manualPayMonths2 = (manualIssuanceMap.get("mes2_paymonths")).toString();
                                alError.add(" Manual issuance has previously been processed for EDG"+manualEdnums2+" and benefit month "+manualPayMonths2+". This certification will not result in any additional issuances.");
                                setMessages(alError, request);
                            }
                            //If Manual checks has been issued for higher amount than the certification amount
                            String manualEdgnums3= null;
                            String manualPayMonths3=null;
                            if(manualIssuanceMap.containsKey("mes3_edgNums") && manualIssuanceMap.containsKey("mes3_paymonths")) {
                                manualEdgnums3 = (manualIssuanceMap.get("mes3_edgNums")).toString();
                                manualPayMonths3 = (manualIssuanceMap.get("mes3_paymonths")).toString();
                                alError.add("Manual issuance was issued for a higher amount for EDG "+manualEdgnums3+" and benefit month "+manualPayMonths3+" . Please investigate the need for a manual claim.");
                                setMessages(alError, request);
                            }
                        }
                    }
                    String manualedgnums4= null;
                    String manualPayMonths4=null;
                    if(manualIssuanceMap.containsKey("mes4_edgNums") && manualIssuanceMap.containsKey("mes4_paymonths")) {
                        manualedgnums4 = (manualIssuanceMap.get("mes4_edgNums")).toString();
                        manualPayMonths4 = (manualIssuanceMap.get("mes4_paymonths")).toString();
                        alError.add("Manual issuance was issued for a lesser amount for EDG "+manualedgnums4+" and benefit month "+manualPayMonths4+" . Please add appropriate comments to the DHS-1605.");
                        setMessages(alError, request);
                    }
                }

                // Interim Conversion Pending Edgs
                DIInterimConversion interim = new DIInterimConversion();
                long edgCreatSeqId = 0;
                char yesNoSw = ' ';
                Debug.println("Before calling Interim conversion, caseNumber="+ caseNumber);
                // Returns a map keyed by Long trace id with a Character value. The loop below
                // reads it for Y, and the whole map goes to the special review step through
                // dataHashMap under InterrimConversionPending.
                Map intConvEdgCreateSeq = interim.isInterimConversionPending(edEligibility, null,"JSP");
                Debug.println("After calling Interim conversion, caseNumber="+ caseNumber);


                StringBuffer sbIntConv = new StringBuffer();
                if (!intConvEdgCreateSeq.isEmpty()){
                    int intEdConSize = edEligibility.length;
                    for (int kk=0; kk<intEdConSize; kk++) {

                        edgCreatSeqId = edEligibility[kk].getEdgTraceId();
                        String.valueOf(edEligibility[kk].getEdgNum());
                        if ( intConvEdgCreateSeq.containsKey(new Long(edgCreatSeqId)))   {
                            yesNoSw = ((Character)intConvEdgCreateSeq.get(new Long(edgCreatSeqId))).charValue();

                            if ( yesNoSw == 'Y') {
                                Debug.println("III- edgCreatSeqId:YesNO is="+ edgCreatSeqId + ":"+ yesNoSw);
                                edEligibility[kk].getEdgTraceId();
                            }
                        }
                    }

                }

                Debug.println("Current EmpId="+ currentEmpId + " for CaseNumber="+caseNumber);
                Debug.println("AFTER worker credentials, caseNumber="+ caseNumber);

                long secondPartyReviewerId = 0;
                int edLenCheck = edEligibility.length;

                /*
                 * get the secondPartyReviewerId and creating user of the first record
                 * that is not disabled
                 */
                String userInEdElig = null;
                // The reviewer id and creating user come from the first record that is not a
                // disabled pending-related record. If all records are disabled, userInEdElig stays
                // null for the supervisor check.
                for (i = 0; i < edLenCheck; i++) {
                    edgTraceIdCheck = edEligibility[i].getEdgTraceId();
                    if (!disablePERecords.contains(new Long(edgTraceIdCheck))){
                        edEligibility[i].getPrimaryWorkerId();
                        secondPartyReviewerId = edEligibility[i].getSecondPartyReviewerId();
                        userInEdElig = edEligibility[i].getCreateUserId();
                        break;
                    }
                }
                // A record with current indicator K takes priority: the first such record's
                // reviewer id replaces the one found above.
                for (int k = 0; k < edLenCheck; k++) {
                    if (edEligibility[k].getCurrentEligInd() == 'K') {
                        secondPartyReviewerId = edEligibility[k].getSecondPartyReviewerId();
                        break;
                    }
                }

                DiFindByBO diFindBy = new DiFindByBO();
                DcCasesCargo[] dccaseCargo = null;
                long primaryOfficeNum = 0L;

                // The office number is 0 when the case has no DcCases row. The supervisor check
                // receives the user, the creating user and this office.
                dccaseCargo = diFindBy.getDcCasesData(Long.parseLong(caseNumber));
                if (dccaseCargo != null && dccaseCargo.length > 0) {
                    primaryOfficeNum = dccaseCargo[0].getOfficeNum();
                }
                DiJspWorkerValidator diJspWorkerValidator = new DiJspWorkerValidator();
                // isSupervisor is kept as a Boolean in both scopes. Most later handlers copy it
                // back from session.
                boolean isSupervisor = diJspWorkerValidator.isSupervisor(userInfo, userInEdElig, primaryOfficeNum);
                putSessionValue(request, "isSupervisor", new Boolean(isSupervisor));
                request.put("isSupervisor", new Boolean(isSupervisor));



                // get the values for the dispostionReasonHashMap
                DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
                // Disposition reason map for the records. multipleDispose reads it as
                // dispositionReasonHashMap, and refeshDispositionSummary edits it in place.
                Map dispoitionReasonMap = diJspRefTableReader.getDispoitionReasonMap(edEligibility);
                putSessionValue(request, "dispositionReasonHashMap", dispoitionReasonMap);
                request.put("dispositionReasonHashMap", dispoitionReasonMap);
                EDBCMAPERFORMANCELogger.debug("This is working till here");

                // Display the notice reason to user.
                EdEligNoticeReasonsCargo[] edeligNoticeResonCargo = didataobj.getSystemNoticeReasons(edEligibility);

                request.put("NoticeReasonRescords", edeligNoticeResonCargo);
                putSessionValue(request, "NoticeReasonRescords", edeligNoticeResonCargo);

                List<Long> edgTraceIdListForED1015 = null;
                String[] edgTraceIdForED1015Arr = null;
                // The ED1015 list is built only when notice reasons exist. Otherwise the request
                // key carries null.
                if(null != edEligibility && null != edeligNoticeResonCargo) {
                    edgTraceIdListForED1015 = checkForED1015NoticeReason(edeligNoticeResonCargo, edEligibility);
                }
                request.put("ED1050_Failure_Notice_Reason_List", edgTraceIdListForED1015);
                DISplReviewDt dISplReviewDt = new DISplReviewDt();
                // dataHashMap carries the inputs for the special review date step and is later
                // stored in session. multipleDispose takes it back, overwrites DIACTION and other
                // entries, and passes it to the disposition controller.
                HashMap dataHashMap = new HashMap();
                String sUserId = userInfo.getUserId();
                dataHashMap.put("USER_ID", sUserId);
                dataHashMap.put("RUN_TYPE", "ONLINE");
                dataHashMap.put("CASENUM", new Long(caseNumber));
                dataHashMap.put("CONNECTION", null);
                dataHashMap.put("RUNDATE", tsRunDate);
                dataHashMap.put("DIACTION", "SPR");

                //pass interim conversion information
                dataHashMap.put("InterrimConversionPending", intConvEdgCreateSeq);
                int edlength = edEligibility.length;
                Debug.println("BEFORE DISPOSITION PROCESS -- RECERT DATES CaseNumber="+ caseNumber);
                Map sprRecertDates = null;
                try {
                    // Returns a map with three entries: SPRDATES (EDG number to monitoring date),
                    // FS_CERT_END_DT (stored as CertEndDateArray) and RECERTDATES (the recert date
                    // rows). A FrameworkException is logged and rethrown to the caller.
                    sprRecertDates = dISplReviewDt.determineSplReviewDate	(dataHashMap, edEligibility);
                }
                catch (FrameworkException fe) {
                    Debug.println(fe.getMessage());
                    throw fe;
                }
                Debug.println("AFTER DISPOSITION PROCESS -- RECERT DATES CaseNumber="+ caseNumber);

                HashMap specialReviewDate = (HashMap)sprRecertDates.get("SPRDATES");
                long edgNumberSpr=0;
                Timestamp monitoringDate = null;
                Long edgNumber = null;
                // Each record whose EDG number has a non-null date in SPRDATES gets it as its
                // monitoring date. Records of the same EDG all get the same date.
                for (i = 0; i < edlength; i++) {
                    edgNumberSpr = edEligibility[i].getEdgNum();
                    edgNumber = new Long(edgNumberSpr);

                    if (specialReviewDate != null &&
                            (specialReviewDate.containsKey(edgNumber) &&
                             specialReviewDate.get(edgNumber) != null)) {

                        monitoringDate = (Timestamp)specialReviewDate.get(edgNumber);
                        edEligibility[i].setMonitoringDt(monitoringDate);
                    }
                }
                // CertEndDateArray feeds showSingleEDGDetail. certEndDateJsp starts empty for the
                // EDG detail page.
                putSessionValue(request, "CertEndDateArray", sprRecertDates.get("FS_CERT_END_DT"));
                putSessionValue(request, "certEndDateJsp", new ArrayList());
                EdCaseRecertDatesCargo[] recertDatesCargo = (EdCaseRecertDatesCargo[]) sprRecertDates.get("RECERTDATES");
                putSessionValue(request, "recertDateCargo", recertDatesCargo);
                EdCaseRecertDatesCargo[] recertDateCargoOrg = null;
                /*
                 * populate the recertDateCargoOrg with copies of the recert dates
                 */
                if (recertDatesCargo != null && recertDatesCargo.length > 0) {
                    int recertLength = recertDatesCargo.length;
                    EdCaseRecertDatesCargo tempRecertCargo = null;
                    ArrayList tempRecert = new ArrayList();
                    // Each recert row is cloned so recertDateCargoOrg keeps the values before any
                    // user edit. resetSingleEDGDetails copies the review due date back by index,
                    // which relies on both arrays keeping this order.
                    for (int kk=0; kk<recertLength; kk++) {
                        tempRecertCargo = new EdCaseRecertDatesCargo();
                        tempRecertCargo = (EdCaseRecertDatesCargo)recertDatesCargo[kk].clone();
                        tempRecert.add(tempRecertCargo);
                    }

                    recertDateCargoOrg = new EdCaseRecertDatesCargo[tempRecert.size()];
                    tempRecert.toArray(recertDateCargoOrg);
                }
                putSessionValue(request, "recertDateCargoOrg", recertDateCargoOrg);

                HashMap secondPartyMap = new HashMap();

                // curEmpId is stored as a Boolean here: true when a second-party reviewer id was
                // found. multipleDispose sets it to true on return-to-worker.
                boolean afterReturnEDGToAdvisor = false;
                if (secondPartyReviewerId != 0)
                    afterReturnEDGToAdvisor = true;
                request.put("curEmpId", new Boolean(afterReturnEDGToAdvisor));
                putSessionValue(request, "curEmpId", new Boolean(afterReturnEDGToAdvisor));
                String secondPartyR = "";
                DiJspSPRValidator diJspSPRValidator = new DiJspSPRValidator();
                // The second-party check fills secondPartyMap (stored as REVIEWERID) and returns
                // the key that multipleDispose compares with "YES" to choose SPRREQUIRED.
                secondPartyR = diJspSPRValidator.checkForSecondParty(edEligibility, secondPartyMap, currentEmpId, disablePERecords);
                String fsSecondLevelR = "No";
                String tanfSecondLevelR = "No";
                int f = 0;
                boolean progTForCDFlag = false;
                // Set when any record belongs to TF, CD or FS. It gates the head-of-household step
                // that follows.
                for(f = 0; f < edlength; f++)
                {
                    if (edEligibility[f].getProgramCd().equalsIgnoreCase("TF") ||
                            edEligibility[f].getProgramCd().equalsIgnoreCase("CD") ||
                            edEligibility[f].getProgramCd().equalsIgnoreCase("FS")) {
                        progTForCDFlag = true;
                    }
                }
                DIUtil diUtil = new DIUtil();
                String minorParent = "No";
                long indvId = 0;
                long seconPartyReviewId = 0;

                if (!isSupervisor && progTForCDFlag) {
                    DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = diUtil.getDcHeadOfHOuseHoldInfo(bdcaseNumber);

                    if(dcHeadOfHouseholdCargo != null && dcHeadOfHouseholdCargo.length > 0) {

                        indvId = dcHeadOfHouseholdCargo[0].getIndvId();
                        DcIndvCargo[] dcIndvCargo = diUtil.getDcIndvDateOfBirth(indvId);
                        if(dcIndvCargo != null && dcIndvCargo.length > 0) {
                            java.sql.Timestamp dateOfBirth = dcIndvCargo[0].getDobDt();
                            java.sql.Timestamp currentDate = DateComparisons.getLocalesDate();
                            DateComparisons.getMonthsBetween(currentDate, dateOfBirth);

                            for (int g = 0; g < edlength; g++) {
                                if ( edEligibility[g].getCurrentEligInd() == 'K'
                                      && edEligibility[g].getCgStatusCd() != null
                                      && !(edEligibility[g].getCgStatusCd().equalsIgnoreCase("PE"))) {
                                    seconPartyReviewId = edEligibility[g].getSecondPartyReviewerId();
                                }
                            }
                        }
                    }
                }
                // OTTF
                String ottfYesNo = "NO";
                String tPCodeForOTTFCheck = null;
                boolean ottfFound = false;
                long ottfTraceId= 0;
                ArrayList ottfDisplayTraceIds = new ArrayList();
                // OTTF records are TF records with type TP71 or TP72. Each one's trace id is
                // listed, then removed again when its status is AP or PE. Any AP record makes
                // ottfRecords YES.
                for (int kk=0; kk<edlength; kk++) {
                    tPCodeForOTTFCheck = edEligibility[kk].getTypeOfAssistanceCd();

                    if(edEligibility[kk].getProgramCd().equals("TF") && (tPCodeForOTTFCheck.equals("TP71") ||
                                                                         tPCodeForOTTFCheck.equals("TP72"))){
                        ottfFound = true;
                        ottfTraceId = edEligibility[kk].getEdgTraceId();
                        ottfDisplayTraceIds.add(new Long(ottfTraceId));
                        if(edEligibility[kk].getCgStatusCd().equals("AP")){
                            ottfYesNo = "YES";
                            ottfDisplayTraceIds.remove(new Long(ottfTraceId));
                        }
                        if(edEligibility[kk].getCgStatusCd().equals("PE")){
                            ottfDisplayTraceIds.remove(new Long(ottfTraceId));
                        }
                    }
                }
                putSessionValue(request, "ottfRecords", ottfYesNo);
                request.put("ottfRecords", ottfYesNo);
                putSessionValue(request, "formPrinted", "NO");
                // When OTTF records exist but none is approved, the list is emptied. So
                // ottfDisplayTraceIds is non-empty only when an approved OTTF record exists
                // alongside others that are neither AP nor PE. Example: AP and DN records give YES
                // with the DN trace id listed; a lone DN record gives NO and an empty list.
                if(ottfFound && ottfYesNo.equals("NO")){
                    ottfDisplayTraceIds.clear();
                }
                request.put("ottfDisplayTraceIds", ottfDisplayTraceIds);
                putSessionValue(request, "ottfDisplayTraceIds", ottfDisplayTraceIds);
                // PAGE_ID in dataHashMap is DILTC whatever page called this method, together with
                // the user, case mode and reviewer map.
                dataHashMap.put("USERINFO", userInfo);
                dataHashMap.put("PAGE_ID", "DILTC");
                dataHashMap.put("caseModeCd", hm.get("caseModeCd"));

                dataHashMap.put("REVIEWERID", secondPartyMap);
                if (tanfSecondLevelR.equalsIgnoreCase("YES"))
                    dataHashMap.put("TF_SUPPLEMENT", new Boolean(true));
                if (fsSecondLevelR.equalsIgnoreCase("YES"))
                    dataHashMap.put("FS_SUPPLEMENT", new Boolean(true));
                if (minorParent.equalsIgnoreCase("YES"))
                    dataHashMap.put("MINOR_PARENT", new Boolean(true));



                // The map now lives in session, and multipleDispose adds to this same stored map
                // before disposing.
                putSessionValue(request, "dataHashMap", dataHashMap);

                putSessionValue(request, "REVIEWERID", secondPartyMap);
                // secondPartyKey is what multipleDispose compares with "YES" to make second-party
                // review required.
                request.put("secondPartyKey", secondPartyR);
                putSessionValue(request, "secondPartyKey", secondPartyR);
                if (tanfSecondLevelR.equalsIgnoreCase("YES")) {
                    request.put("secondPartyKey", tanfSecondLevelR);
                    putSessionValue(request, "secondPartyKey", tanfSecondLevelR);
                }
                if (fsSecondLevelR.equalsIgnoreCase("YES")) {
                    request.put("secondPartyKey", fsSecondLevelR);
                    putSessionValue(request, "secondPartyKey", fsSecondLevelR);
                }
                if (minorParent.equalsIgnoreCase("YES")) {
                    request.put("secondPartyKey", minorParent);
                    putSessionValue(request, "secondPartyKey", minorParent);
                }

                // set values for the DynaTable.
                EdEligibilityCargo[] sortedEdCargoBig2=  elgResultsBO.getSortedMAEligibleCargoArray(edEligibility);
                System.arraycopy(sortedEdCargoBig2, 0,edEligibility,0, sortedEdCargoBig2.length);

                EligibilityDeterminationResultsCustomCollection eligCustomCollec = null;
                eligCustomCollec = new EligibilityDeterminationResultsCustomCollection();
                eligCustomCollec = populateEligCustomCollFromEligColl(request, sortedEdCargoBig2, edeligNoticeResonCargo, ottfDisplayTraceIds);
                // Builds the five program tables from the rows. MA and TF rows also load their
                // date-specific data into the request.
                populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));

                // The collection goes straight into the session map, not through putSessionValue.
                // The error paths of this method and of multipleDispose read it back from there to
                // redraw the tables.
                if (session.get("eligCustomCollec") != null) {
                    session.remove("eligCustomCollec");
                    session.put("eligCustomCollec", eligCustomCollec);
                } else {
                    session.put("eligCustomCollec", eligCustomCollec);
                }

                // appMonth is the application date of the first open FS program, or the zero
                // Timestamp when there is none.
                request.put("appMonth", getProgramRequestDt(bdcaseNumber));
                // reviewDueDt is the first day of the month after the FS recert review due date,
                // or the zero Timestamp.
                request.put("reviewDueDt",getReviewDueDate(bdcaseNumber,"FS"));

                request.put("edEligCargoDispose", edEligibility);
                request.put("edgtraceid", null);
                putSessionValue(request, "edEligCargoDispose", edEligibility);
                // One or more clones per EDG number, built by updatedCargoEdgs, which the EDG
                // detail pages edit.
                EdEligibilityCargo edEligibilityUpdated[] = updatedCargoEdgs(edEligibility);
                putSessionValue(request, "edEligCargoUpdated", edEligibilityUpdated);

                putSessionValue(request, "edgtraceid", null);
                int edUpdatedLength = edEligibilityUpdated.length;
                // The EDG numbers of the updated records are joined with commas, for example
                // "12,15", and passed as the third query argument for the service details.
                StringBuffer sbEdgList = new StringBuffer();
                int temp = edEligibilityUpdated.length - 1;
                for (i=0; i<edUpdatedLength; i++) {
                    sbEdgList.append(String.valueOf(edEligibilityUpdated[i].getEdgNum()));
                    if (i<temp){
                        sbEdgList.append(",");
                    }
                }
                Object objList[] = new Object[3];
                objList[0] = new Long(caseNumber);
                objList[1] = tsRunDate;
                objList[2] = sbEdgList.toString();

                EdIndvServiceDtlsCollection edIndvServiceDtlsCollection= new EdIndvServiceDtlsCollection();

                // The service rows the services pages edit, stored as edIndvAllServices.
                EdIndvServiceDtlsCargo edIndvService[] = (EdIndvServiceDtlsCargo[])edIndvServiceDtlsCollection.select("findByAuthorizableRecords", objList);
                // A second read of the same rows, stored as edIndvAllOrgServices; resetServices
                // restores an individual's services from it.
                EdIndvServiceDtlsCargo edIndvServiceOrg[] = (EdIndvServiceDtlsCargo[])edIndvServiceDtlsCollection.select("findByAuthorizableRecords", objList);

                putSessionValue(request, "edIndvAllServices", edIndvService);
                putSessionValue(request, "edIndvAllOrgServices", edIndvServiceOrg);
                // Clearing both visited markers makes the next visit to the override page and the
                // EDG month page treat the case as new and rebuild their session data.
                putSessionValue(request, "EdgMonthVisitedCaseNumber", null);
                putSessionValue(request, "OverrideVisitedCaseNumber", null);

                // All three override switches start at NO for a fresh disposition summary.
                request.put("afterConfirmOfOverride","NO");
                putSessionValue(request, "afterConfirmOfOverride","NO");
                request.put("confirmOverrideSwitch","NO");
                putSessionValue(request, "confirmOverrideSwitch","NO");
                request.put("overrideSwitch","NO");
                putSessionValue(request, "overrideSwitch","NO");

                // An empty list of overridden trace ids. showOverrideEligibilityResults later
                // takes the session's edgTraceIdOverridden as the third entry of
                // allOverrideDataForOverrideProcess.
                ArrayList edgTraceIdUpdated = new ArrayList();
                request.put("edgTraceIdOverridden", edgTraceIdUpdated);
                putSessionValue(request, "edgTraceIdOverridden", edgTraceIdUpdated);

                // Populate suspend eligElig array
                DIUtil diutil = new DIUtil();
                EdEligibilityCargo edEligibiityCargoforSuspend[]=null;
                // Already authorized records of the case, kept for the suspend options only when
                // there are any.
                edEligibiityCargoforSuspend = diutil.getAuthorizedRecords(bdcaseNumber);
                if(edEligibiityCargoforSuspend != null && edEligibiityCargoforSuspend.length >0){
                    request.put  ("edEligibiityCargoforSuspend", edEligibiityCargoforSuspend);
                    putSessionValue(request, "edEligibiityCargoforSuspend", edEligibiityCargoforSuspend);

                }

                // Medicaid potential results
                EdEligibilityCargo[] edEligibiityCargoBig = (EdEligibilityCargo[])getSessionValue(request, "edCargoBig");

                setEdEligCargoForPotentialResults(request, diFindByBO, caseNumber, edEligibiityCargoBig);

                // Starts empty; showOverrideEligibilityResults fills it with three entries on its
                // first visit.
                ArrayList allOverrideDataForOverrideProcess = new ArrayList();
                putSessionValue(request, "allOverrideDataForOverrideProcess", allOverrideDataForOverrideProcess);
                DIUtil dIUtil = new DIUtil();
                // The case's current override rows are shown on DILTC and the override pages.
                EdEligOverrideCargo edEligOverrideCargo[] = dIUtil.getEdEligOverrideResults(bdcaseNumber);
                request.put("edEligOverrideCargo", edEligOverrideCargo);
                putSessionValue(request, "edEligOverrideCargo", edEligOverrideCargo);
                request.put("DISABLE_AUTHORIZE", "NO");
                putSessionValue(request, "DISABLE_AUTHORIZE", "NO");

                // Both reference maps are read from the reference tables only when the session
                // does not hold them yet.
                Map authStatusMap = (HashMap)getSessionValue(request, "authStatusMap");
                Map edbcActionCdMap = (HashMap)getSessionValue(request, "edbcActionCdMap");


                if(authStatusMap == null){
                    authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");
                }
                if(edbcActionCdMap == null){
                    edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION");
                }
                EDBCMAPERFORMANCELogger.debug("It's working till here");
                putSessionValue(request, "authStatusMap",authStatusMap);
                putSessionValue(request, "edbcActionCdMap",edbcActionCdMap);
                request.put("authStatusMap",authStatusMap);
                request.put("edbcActionCdMap",edbcActionCdMap);

                // Fresh map for reasons chosen on the EDG month details page, keyed by Long trace
                // id. updateEdgMonthDetails writes to it and resetEdgMonthDetails removes from it.
                HashMap updatedDispositionReasons = new HashMap();
                putSessionValue(request, "edgMonthDetailsUpdatedDispositionReason",updatedDispositionReasons);
                request.put("DispostionDataExists","YES");
                putSessionValue(request, "DispostionDataExists","YES");
                // Per-visit caches of the EDG detail and override pages are reset, so nothing from
                // an earlier summary survives.
                putSessionValue(request, "certEndDateJspInSession", new HashMap());

                putSessionValue(request, "allOverrideData1", new HashMap());

                putSessionValue(request, "edgTraceIdUpdatedInEdgDetails", new ArrayList());

                putSessionValue(request, "edgTraceFsNewInEdEligUpdate", new ArrayList());

                // A requested DILTC stays DILTC; any other non-null target becomes DCDIZ. A null
                // target is left null.
                if (request.get("REQUESTED_PAGE_ID") != null) {
                    if(request.get("REQUESTED_PAGE_ID").equals("DILTC")) {
                        request.put("REQUESTED_PAGE_ID", "DILTC");
                    } else {
                        request.put("REQUESTED_PAGE_ID", "DCDIZ");
                    }
                }

                // Converted case programs: check for benefit mismatches
                DcCaseProgramCargo dcCargo = new DcCaseProgramCargo();
                dcCargo.setCaseNum(Long.parseLong(caseNumber));
                DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
                DcCaseProgramCargo[] dcCaseProgramArray = null;
                dcCaseProgramCollection.setCargo(dcCargo);

                // All program rows of the case, used both for the converted-program check and for
                // the authorization blocks below.
                dcCaseProgramArray = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNumberOnly");

                boolean hasConvertedPgm = false;

                // A program counts as converted when cvModeSw is Y and histNavInd is P or S; one
                // such row is enough.
                if(null != dcCaseProgramArray) {
                    for (DcCaseProgramCargo d : dcCaseProgramArray) {
                        if (d.getCvModeSw() == 'Y' && (d.getHistNavInd() == 'P' || d.getHistNavInd() == 'S') ) {
                            hasConvertedPgm = true;
                            break;
                        }
                    }
                }
                // Built as trace id and program description pairs, such as "101:desc,102:desc",
                // for pending records only. It is put in the request only when converted records
                // also exist.
                String edgTraceProgramCdList = "";
                if(hasConvertedPgm) {
                    boolean flagForMismatch = false;
                    Object[] objArr = {Long.parseLong(caseNumber)};
                    EdEligibilityCollection edElgCollection = new EdEligibilityCollection();
                    EdEligibilityCargo[] edConCargos = (EdEligibilityCargo[]) edElgCollection.select("findConvertedAuthRecords", objArr);
                    List<EdEligibilityCargo> currentElgResult = new ArrayList<EdEligibilityCargo>();

                    if(edConCargos != null && edConCargos.length > 0 && edEligibility != null && edEligibility.length > 0) {
                        StringBuilder mismatchPgms = new StringBuilder();
                        for(EdEligibilityCargo curElg : edEligibility) {
                            if(curElg != null && 'P' == curElg.getCurrentEligInd()) {
                                currentElgResult.add(curElg);
                                if("".equals(edgTraceProgramCdList))
                                    edgTraceProgramCdList = edgTraceProgramCdList.concat(curElg.getEdgTraceId() + ":" + FwReferenceTableManager.getValueByColumn(true, "PROGRAM", curElg.getProgramCd(), "DESCRIPTION"));
                                else
                                    edgTraceProgramCdList = edgTraceProgramCdList.concat("," + curElg.getEdgTraceId() + ":" + FwReferenceTableManager.getValueByColumn(true, "PROGRAM", curElg.getProgramCd(), "DESCRIPTION"));
                            }
                        }

                        // The program descriptions found by findBenifitMismatchForConvertedPgm are
                        // joined with commas into mismatchProgramList, and flagForMismatch records
                        // whether there were any.
                        Set<String> benifitMismatchPgms = findBenifitMismatchForConvertedPgm(currentElgResult, edConCargos);
                        if(!benifitMismatchPgms.isEmpty()) {
                            int index = 0;
                            flagForMismatch = true;
                            for(String mismatchPgm : benifitMismatchPgms) {
                                if(index == 0)
                                    mismatchPgms.append(mismatchPgm);
                                else
                                    mismatchPgms.append(",").append(mismatchPgm);
                                index++;
                            }
                        }
                        request.put("edgTraceProgramCdArr", edgTraceProgramCdList);
                        request.put("mismatchProgramList", mismatchPgms.toString());
                        request.put("flagForMismatch", flagForMismatch);
                    }
                }

                // Only open program rows (no end date) with histNavInd P or S count, each program
                // code once.
                Set<String> programList = getProgramCdArraylist(dcCaseProgramArray);
                // State Review Team role
                boolean isStateReviewTeamRole = userInfo.isApplicationRoleWithKey("500060");
                if(!programList.isEmpty())
                {
                    // Authorize is blocked when the TANF protective payee information
                    // or the issuance information is missing.
                    String isReadOnly = null;
                    // A session MA_CASE_ACTION of PE, or the role checked above, lets
                    // authorization go ahead even without the payee or issuance data.
                    if(null != session.get("MA_CASE_ACTION") )
                        isReadOnly = (String) session.get("MA_CASE_ACTION");
                    if(programList.contains("TF"))
                    {
                        // For a TF case, the check fails when primary payee rows exist but no
                        // payee rows match their EDG numbers. The failure disables Authorize and
                        // throws ED275.
                        boolean isProtectivePayeeInfoAddedForTANF =  isProtectivePayeeDataAdded(Long.parseLong(caseNumber));
                        if(!isProtectivePayeeInfoAddedForTANF && !("PE".equals(isReadOnly)) && !isStateReviewTeamRole)
                        {
                            ArrayList alErrorNew = new ArrayList();
                            alErrorNew.add("ED275");
                            // DISABLE_AUTHORIZE is set before throwing, so the redisplayed page
                            // shows Authorize disabled. All the session values above stay stored.
                            request.put("DISABLE_AUTHORIZE", "YES");
                            GenericValidationException ve = new GenericValidationException(alErrorNew, new ArrayList());
                            throw ve;
                        }
                    }
                    if(programList.contains("FS") || programList.contains("TF") ||
                            programList.contains("MA") || programList.contains("LI"))
                    {
                        // For FS, TF, MA or LI, any issuance row without an issuance method code
                        // disables Authorize and throws ED276.
                        boolean isIssuanceDataAdded =  isIssuanceDataAdded(Long.parseLong(caseNumber));
                        if(!isIssuanceDataAdded && !("PE".equals(isReadOnly)) && !isStateReviewTeamRole)
                        {
                            ArrayList alErrorNew = new ArrayList();
                            alErrorNew.add("ED276");
                            request.put("DISABLE_AUTHORIZE", "YES");
                            GenericValidationException ve = new GenericValidationException(alErrorNew, new ArrayList());
                            throw ve;
                        }
                    }

                }


                // Reached only when no blocking check threw; every value for the disposition page
                // is in place.
                return aMap;

            } else {
                // No authorizable records: message 1008, DispostionDataExists NO and target DILTC.
                alError.add("1008");

                request.put("DispostionDataExists","NO");
                putSessionValue(request, "DispostionDataExists","NO");
                request.put("REQUESTED_PAGE_ID", "DILTC");


                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                // The exception is attached here and again by the catch below, which also redraws
                // any tables left in session from an earlier visit.
                setExceptionInfo(aMap, ve);

                DcCaseProgramCollection dcCaseProgramColl = new DcCaseProgramCollection();
                DcCaseProgramCargo cargo = new DcCaseProgramCargo();
                cargo.setCaseNum(bdcaseNumber);
                dcCaseProgramColl.setCargo(cargo);
                // Next stays enabled only when the case has an MA, MC or ME program.
                DcCaseProgramCargo[] caseProgramCargoList = (DcCaseProgramCargo[])dcCaseProgramColl.select("findByCaseNumber");
                if(caseProgramCargoList != null && caseProgramCargoList.length > 0){
                    for(int b = 0; b< caseProgramCargoList.length; b++){
                        if(caseProgramCargoList[b].getProgCd().equals("MA") || caseProgramCargoList[b].getProgCd().equals("MC") || caseProgramCargoList[b].getProgCd().equals("ME")){
                            request.put("ENABLE_NEXT", "Y");
                            break;
                        }
                    }
                }
                throw ve;

            }
        } catch (FrameworkException fe)
        {
            // Framework failures pass through untouched. The GenericValidationException handler is
            // reached only for validation errors, which the language guarantees are not
            // FrameworkExceptions, given this catch order.
            throw fe;
        } catch (GenericValidationException ve)
        {
            setExceptionInfo(aMap, ve);
            Long caseNo = Long.parseLong(caseNumber);
            EligibilityDeterminationResultsCustomCollection eligCustomCollecNew = new EligibilityDeterminationResultsCustomCollection();
            // The collection stored in session by this or an earlier call is redrawn, so the page
            // can show the tables alongside the error.
            eligCustomCollecNew = (EligibilityDeterminationResultsCustomCollection) session.get("eligCustomCollec");
            if (null != eligCustomCollecNew) {
                populateDynaTableData(aMap, eligCustomCollecNew, caseNo);
            }
            throw ve;
        } catch (Exception e) {
            throw e;
        }

    }



    /**
     * Compares each active legacy result (current indicator A) with every current pending result
     * of the same program and returns the descriptions of the programs that differ. TF and FS
     * differ when the benefit amounts differ or, for TF, the coverage groups differ. CD adds the
     * CCAP individual check, copay and coverage group. MA needs findMismatchForMA and then a
     * spend-down and coe difference.
     */
    private Set<String> findBenifitMismatchForConvertedPgm(List<EdEligibilityCargo> currentElgResult, EdEligibilityCargo[] legacyElgResult) throws Exception{
        String progCd = null;
        Set<String> progSet = new HashSet<String>();
        for (EdEligibilityCargo lCargo : legacyElgResult) {
            for (EdEligibilityCargo cCargo : currentElgResult) {
                //For active and same program only
                if (('A' == lCargo.getCurrentEligInd()) && (lCargo.getProgramCd().equals(cCargo.getProgramCd()))) {
                    progCd = lCargo.getProgramCd();
                    // Example: an active legacy TF record with benefit 300 against a pending TF
                    // record with 280 adds the TF description and stops comparing that legacy
                    // record.
                    if ("TF".equals(progCd) || "FS".equals(progCd)) {
                        if ((lCargo.getBenefitAmt() == cCargo.getBenefitAmt())
                                && (!"TF".equals(progCd) ||
                                 ((lCargo.getCoverageGroup() == null && cCargo.getCoverageGroup() == null) || ((cCargo.getCoverageGroup() == null || lCargo.getCoverageGroup() != null)
                                    && lCargo.getCoverageGroup().equals(cCargo.getCoverageGroup())))))
                            continue;
                        progSet.add(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "DESCRIPTION")) ;
                        // Mismatch recorded, move on to the next legacy result
                        break;
                    } else if ("CD".equals(progCd)) {
                        // findMismatchForCCAP queries the individual rows of both trace ids on
                        // every pair compared.
                        if ((findMismatchForCCAP(lCargo.getCaseNum(), lCargo.getEdgTraceId(), cCargo.getEdgTraceId()))
                                || (lCargo.getCopayAmt() != cCargo.getCopayAmt())
                                || (((lCargo.getCoverageGroup() != null || cCargo.getCoverageGroup() != null) )
                                && ((cCargo.getCoverageGroup() != null && lCargo.getCoverageGroup() == null) || !lCargo.getCoverageGroup().equals(cCargo.getCoverageGroup())))) {
                            progSet.add(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "DESCRIPTION")) ;
                            break;
                        }
                    } else if ("MA".equals(progCd)) {
                        // findMismatchForMA depends only on the case number, so it gives the same
                        // answer for every MA pair of the case.
                        if (findMismatchForMA(lCargo.getCaseNum())) {
                            if ((lCargo.getSpendDownAmt() != cCargo.getSpendDownAmt())
                                    && !(lCargo.getCoe() == null && cCargo.getCoe() == null)
                                    && !((cCargo.getCoe() == null || lCargo.getCoe() != null)
                                    && lCargo.getCoe().equals(cCargo.getCoe()))) {
                                progSet.add(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "DESCRIPTION")) ;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // A set, so each program description appears once however many pairs differ.
        return progSet;
    }

    private String isUserInBCAPMedicaidPolicy(Map request) throws Exception {
        User userInfo = getUserInfo(request);
        // Business function 555086; the answer is returned as the text "true" or "false".
        long busFncId = 555086L;
        boolean userInBCAPMedicaidPolicyRole =  DcCommonBO.isRWBusFuncIDPresent(busFncId,userInfo);
        return String.valueOf(userInBCAPMedicaidPolicyRole);
    }

    /**
     * Splits the rows into the five program tables of page DILTC. Tables are numbered in the fixed
     * order TF 1, CD 2, FS 3, MA 4, LI 5, matching addEmptyDynaTables. A program with no rows
     * still gets its table set to empty records.
     */
    private void populateDynaTableData(Map aMap, EligibilityDeterminationResultsCustomCollection eligCustomCollec, Long caseNum) throws Exception{
        Map<String, List<EligibilityDeterminationResultsCustomCargo>> cargoMap = new HashMap<String, List<EligibilityDeterminationResultsCustomCargo>>();
        for (EligibilityDeterminationResultsCustomCargo cargo : eligCustomCollec.getResults()) {
            // The grouping key is indivId, which populateEligCustomCollFromEligColl sets to the
            // raw type of assistance code.
            String toaCd = cargo.getIndivId();
            String programCd = null;
            // TP01 maps to TF, TP09 to FS, CDCS to CD and LH01 to LI. Every other code, including
            // null, is treated as MA.
            if ("TP01".equals(toaCd)) {
                programCd = "TF";
            } else if ("TP09".equals(toaCd)){
                programCd = "FS";
            } else if ("CDCS".equals(toaCd)){
                programCd = "CD";
            } else if ("LH01".equals(toaCd)){
                programCd = "LI";
            } else {
                programCd = "MA";
            }
            List<EligibilityDeterminationResultsCustomCargo> cargos = cargoMap.get(programCd);
            if (null == cargos) {
                cargos = new ArrayList<EligibilityDeterminationResultsCustomCargo>();
                cargoMap.put(programCd, cargos);
            }
            cargos.add(cargo);
        }
        String programCodes[] = {"TF", "CD", "FS", "MA", "LI"};
        int dynaNum=1;
        for (String programCd : programCodes) {
            List<EligibilityDeterminationResultsCustomCargo> cargos = cargoMap.get(programCd);
            // Each program gets its own results processor for its table number.
            DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("DILTC", aMap, dynaNum);
            if (null == cargos) {
                resultsProcessor.setEmptyRecordsForDynaTable();
            } else {
                EligibilityDeterminationResultsCustomCollection progCustomCollec = new EligibilityDeterminationResultsCustomCollection();
                progCustomCollec.setResults(cargos.toArray(new EligibilityDeterminationResultsCustomCargo[cargos.size()]));
                resultsProcessor.setDataForDynaTable(progCustomCollec);
                //Get program specific data for MA and TANF
                if ("MA".equalsIgnoreCase(programCd)){
                    // The extra data is read for the whole collection passed in, not just the MA
                    // rows, and lands in the request as MA_DATE_SPECIFIC_MAP.
                    fetchEDDateSpecificData(aMap, eligCustomCollec, caseNum);
                } else if ("TF".equalsIgnoreCase(programCd)) {
                    fetchEDTANFSpecificData(aMap, eligCustomCollec, caseNum);
                }
            }
            dynaNum++;
        }
    }
    /**
     * This method fetches the individual date specific data grouped by EDG trace id.
     *
     * @param edEligProgramCollec as EligibilityDeterminationResultsCustomCollection.
     * @throws FrameworkException
     * @throws ApplicationException
     */
    private void fetchEDDateSpecificData(Map aMap, EligibilityDeterminationResultsCustomCollection edEligProgramCollec, long caseNum) throws FrameworkException, ApplicationException {
        // Collects the trace id of every row and reads the individual date-specific rows for them.
        // It puts a map of trace id to those rows into the request as MA_DATE_SPECIFIC_MAP.
        Map request = (Map) aMap.get("requestScope");
        long[] edgTraceIds = new long[edEligProgramCollec.size()];
        int i=0;
        for (EligibilityDeterminationResultsCustomCargo cargo : edEligProgramCollec.getResults()) {
            edgTraceIds[i] = cargo.getEdgTraceId();
            i++;
        }
        EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
        List<Object> argList = new ArrayList<Object>();
        argList.add(caseNum);
        argList.add(edgTraceIds);
        // The query takes a single argument: a list holding the case number and the long array of
        // trace ids.
        Object args[] = new Object[] {argList};
        EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[])edIndvDateSpecificCollection.select("findByEdgTraceIds", args);
        Map<Long, List<EdIndvDateSpecificCargo>> dateSpecificMap = new HashMap<Long, List<EdIndvDateSpecificCargo>>();
        // Rows are grouped by trace id in the order the query returns them.
        for (EdIndvDateSpecificCargo edIndvDateSpecificCargo : edIndvDateSpecificCargos) {
            List<EdIndvDateSpecificCargo> edIndvDateSpecificCargoList = dateSpecificMap.get(edIndvDateSpecificCargo.getEdgTraceId());
            if (null == edIndvDateSpecificCargoList) {
                edIndvDateSpecificCargoList = new ArrayList<EdIndvDateSpecificCargo>();
                dateSpecificMap.put(edIndvDateSpecificCargo.getEdgTraceId(), edIndvDateSpecificCargoList);
            }
            edIndvDateSpecificCargoList.add(edIndvDateSpecificCargo);
        }
        request.put("MA_DATE_SPECIFIC_MAP", dateSpecificMap);
    }
    
    /**
     * Reads the case's supportive services rows (findByCaseNumberDeleteSw) and groups them by
     * benefit begin date. The map goes into the request as TANF_SPECIFIC_MAP.
     */
    private void fetchEDTANFSpecificData(Map aMap, EligibilityDeterminationResultsCustomCollection edEligProgramCollec, long caseNum) throws Exception {
        Map request = (Map) aMap.get("requestScope");
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
        BiSupportiveServicesCollection caseIndvCollection = new BiSupportiveServicesCollection();
        BiSupportiveServicesCargo biSSCargo = new BiSupportiveServicesCargo();
        biSSCargo.setCaseNum(caseNum);
        caseIndvCollection.setCargo(biSSCargo);
        BiSupportiveServicesCargo[] caseIndvCargos = (BiSupportiveServicesCargo[])caseIndvCollection.select("findByCaseNumberDeleteSw"); 
        Map<String, List<BiSupportiveServicesCargo>> dateSpecificMap = new HashMap<String, List<BiSupportiveServicesCargo>>();
        for (BiSupportiveServicesCargo biSupportiveServicesCargo : caseIndvCargos) {
            // Rows tied to an individual get that individual's name in updateUserId, which the
            // page shows; rows with individual id 0 keep their stored value.
            if (0 != biSupportiveServicesCargo.getIndvId()) {
                biSupportiveServicesCargo.setUpdateUserId(getName(biSupportiveServicesCargo.getIndvId()));
            }
            // The key is the begin date as MM-dd-yyyy. That text is exactly ten characters, so
            // substring(0, 10) keeps all of it.
            List<BiSupportiveServicesCargo> edIndvDateSpecificCargoList = dateSpecificMap.get(format.format(biSupportiveServicesCargo.getBenBeginDt()).toString().substring(0, 10));
            if (null == edIndvDateSpecificCargoList) {
                edIndvDateSpecificCargoList = new ArrayList<BiSupportiveServicesCargo>();
                dateSpecificMap.put(format.format(biSupportiveServicesCargo.getBenBeginDt()).toString().substring(0, 10), edIndvDateSpecificCargoList);
            }
            edIndvDateSpecificCargoList.add(biSupportiveServicesCargo);
        }
        request.put("TANF_SPECIFIC_MAP", dateSpecificMap);
    }
    
    
    /**
     * Name of one individual, read through EligibilityResults.
     */
    private String getName(long indvId) throws Exception {
        EligibilityResults er = new EligibilityResults();
        return er.getDcIndvCargo(indvId).getName();
    }


	/**
	 * Builds the eligibility results display collection from the eligibility cargos and their notice reasons.
	 * Eligibility records whose trace id is in ottfDisplayTraceIds are skipped.
	 * @throws Exception 
	 */
	public EligibilityDeterminationResultsCustomCollection populateEligCustomCollFromEligColl(Map request,
			EdEligibilityCargo[] edEligibility, EdEligNoticeReasonsCargo[] edeligNoticeResonCargo,ArrayList ottfDisplayTraceIds ) throws Exception{

		// The row fields are filled one record at a time. Several of the working variables
		// declared here are not reset per record, so a row can depend on the one before it.
		long edgTraceIdlong = 0;
		String typeOfAsst = null;
		String typeOfAsstDesc = null;

		java.sql.Timestamp paymentEndDt = null;
		String grantType = null;
		String grantTypeDesc = "";
		String paymentEndDtString = null;
		String benfitString = null;
		String blankValue = "  ";
		// The session header map receives the CDCS grant type description when one is found below.
		HashMap hm = (HashMap)getSessionValue(request, "hm");

		// Type of assistance codes whose net amount is shown; for any other code the amount column
		// shows "--" unless a program rule below replaces it.
		final String[] netBeneFitTPCodes = DIConstants.NET_BENEFIT_DISPLAY;
		int netBeneFitTPlength = netBeneFitTPCodes.length;
		boolean displayDecider = false;
		boolean overSw = false;
		// Currency format of the default locale, so in a US locale 45.5 prints as "$45.50".
		NumberFormat nf = NumberFormat.getCurrencyInstance();

		String cgStatusCd = null;
		String cgStatusCdDesc = null;
		char curEligInd;
		String edbcActionCd = null;
		// Both reference maps are expected in the request; execute and multipleDispose put them
		// there. When the status map is missing, both are read from the reference tables.
		Map authStatusMap = (HashMap)request.get("authStatusMap");
		Map edbcActionCdMap = (HashMap)request.get("edbcActionCdMap");
		String bfStatusDesc = null;
		String authorizationStatusTemp = null;
		String enable_next = "NO";
		DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
		if(authStatusMap == null){
			authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");
			edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION");
		}

		EDBCMAPERFORMANCELogger.debug("It's working till here");
		// TF recert rows of the case with review pending code RC, keyed by semi-annual review
		// date. An active record is "Completed" when the row for its estimated end date has
		// certOverrideSw Y.
		Map<java.sql.Timestamp, EdCaseRecertDatesCargo> monthlyReportingCargoMp   = new HashMap<java.sql.Timestamp, EdCaseRecertDatesCargo>();
		if (null != edEligibility && edEligibility.length>0 ) {
			// Recert dates of the case, keyed by semi-annual review date
			EdCaseRecertDatesCargo edCaseRecertCargo = new EdCaseRecertDatesCargo();
			EdCaseRecertDatesCollection edCaseRecertColl = new EdCaseRecertDatesCollection();
			edCaseRecertCargo.setCaseNum(edEligibility[0].getCaseNum()); 
			edCaseRecertCargo.setProgramCd("TF"); 
			edCaseRecertCargo.setReviewPendingCd("RC");
			edCaseRecertColl.setCargo(edCaseRecertCargo);
			EdCaseRecertDatesCargo[] edCaseRecertCargos = (EdCaseRecertDatesCargo[])edCaseRecertColl.select("findByCaseNumber");
			if(null != edCaseRecertCargos){
				for(EdCaseRecertDatesCargo cargo : edCaseRecertCargos){
					monthlyReportingCargoMp.put(cargo.getSemiAnnualReviewDt(), cargo);
				}
			}
		}

		// Rows are added in the order of the input array, so callers pass it already sorted.
		EligibilityDeterminationResultsCustomCollection eligCustomCollec = new EligibilityDeterminationResultsCustomCollection();
		for (int i = 0; i< edEligibility.length; i++)
		{
			overSw = false;
			displayDecider = false;  

			EligibilityDeterminationResultsCustomCargo eligCustomCargo = new EligibilityDeterminationResultsCustomCargo ();
			//PS.TRACEID
			edgTraceIdlong = edEligibility[i].getEdgTraceId();
			eligCustomCargo.setEdgTraceId(edEligibility[i].getEdgTraceId());

			curEligInd = edEligibility[i].getCurrentEligInd();

			// Records listed in ottfDisplayTraceIds get no row at all; a null or empty list hides
			// nothing.
			if((ottfDisplayTraceIds == null || ottfDisplayTraceIds.isEmpty())|| !ottfDisplayTraceIds.contains(new Long(edgTraceIdlong))){
				//PS.TOA
				typeOfAsst = edEligibility[i].getTypeOfAssistanceCd();
				String toaTanf = edEligibility[i].getCoverageGroup();


				// Description of the type of assistance: TP01 with a coverage group uses
				// EDTANFTYPE; TP09 marked expedited uses a literal label; everything else uses
				// EDTOA.
				if ( typeOfAsst!= null && typeOfAsst.length() > 0){
					
					if("TP01".equals(typeOfAsst) && (toaTanf !=null)){
						typeOfAsstDesc = 	ReferenceTableManager.getValueByColumn(true,"EDTANFTYPE",toaTanf,"Description");
					}else if("TP09".equals(typeOfAsst) && (edEligibility[i].getFsExpeditedSw() == 'Y')){
						typeOfAsstDesc		 = "SNAP-Expedited";
					}else{
						typeOfAsstDesc = 	ReferenceTableManager.getValueByColumn(true,"EDTOA",typeOfAsst,"Description");
					}
				}
				String programCd = "" + edEligibility[i].getProgramCd();
				String cgStatusCode = "" + edEligibility[i].getCgStatusCd();
				boolean noticeReasonFound = false;
				// For MA rows, the name of the first target individual (targetSw Y) of the record
				// is shown.
				if("MA".equalsIgnoreCase(programCd))
				{
					EdIndvEligibilityCargo edIndvEligibiltyCargo = new EdIndvEligibilityCargo();
					edIndvEligibiltyCargo.setCaseNum(edEligibility[i].getCaseNum());
					edIndvEligibiltyCargo.setEdgTraceId(edEligibility[i].getEdgTraceId());
					edIndvEligibiltyCargo.setTargetSw('Y');
					EdIndvEligibilityCollection edIndvEligibiltyCollection = new EdIndvEligibilityCollection();
					edIndvEligibiltyCollection.add(edIndvEligibiltyCargo);
					EdIndvEligibilityCargo[] edIndvEligibiltyCargoArray = null;
					edIndvEligibiltyCargoArray = (EdIndvEligibilityCargo[]) edIndvEligibiltyCollection.select("findByCaseNumTraceIdTargetSw");
					if(null != edIndvEligibiltyCargoArray && edIndvEligibiltyCargoArray.length>0)
					{
						DcIndvCargo dcIndvCargo = new DcIndvCargo();
						dcIndvCargo.setIndvId(edIndvEligibiltyCargoArray[0].getIndvId());
						DcIndvCollection dcIndvCollection = new DcIndvCollection();
						dcIndvCollection.add(dcIndvCargo);
						DcIndvCargo[] dcIndvCargoArray = null;
						dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");
						if(null != dcIndvCargoArray && dcIndvCargoArray.length>0)
						{
							eligCustomCargo.setName(dcIndvCargoArray[0].getName());
						}
					}
				}
				// checking if a notice reason exists for the traceid/programCd
				if(null != edeligNoticeResonCargo && edeligNoticeResonCargo.length>0){
					// A notice reason counts only for the same trace id and only when its failure
					// code contains one of the codes listed for the record's program (TF; MA or
					// ME; MC). The first match ends the scan.
					for(int a =0; a< edeligNoticeResonCargo.length;a++){
						if(edeligNoticeResonCargo[a].getEdgTraceId() == edEligibility[i].getEdgTraceId()){
							String noticeReasons = edeligNoticeResonCargo[a].getFailureReasonCode();
							if(null != noticeReasons && !noticeReasons.trim().equals("")){
								if(((programCd.equalsIgnoreCase("TF")))&&((noticeReasons.indexOf("EL0031")!= -1)||(noticeReasons.indexOf("EL0039")!= -1)||(noticeReasons.indexOf("EL1048")!= -1))){
									noticeReasonFound = true;
									break;
								}else if((programCd.equalsIgnoreCase("MA") || programCd.equalsIgnoreCase("ME"))&&((noticeReasons.indexOf("EL0033")!= -1)||(noticeReasons.indexOf("EL0039")!= -1)||(noticeReasons.indexOf("EL0113")!= -1))){
									noticeReasonFound = true;
									break;
								}else if( programCd.equalsIgnoreCase("MC") && ((noticeReasons.indexOf("EL0039")!= -1)||(noticeReasons.indexOf("EL0120")!= -1))){
									noticeReasonFound = true;
									break;
								}
							}
						}
					}
				}
				//PS.TOA

				if ( typeOfAsstDesc!= null && typeOfAsstDesc.length() > 0){

					// A denied record with such a notice reason shows a generic program label,
					// "Medicaid" for MA and ME and "Medicare Cost Sharing" for MC, instead of its
					// own type description.
					if(noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")){
						if(!programCd.equals("MA")&& !programCd.equals("ME")) {
							if(programCd.equals("MC")){
								eligCustomCargo.setTypeOfAssistanceCd("Medicare Cost Sharing");
							}else{
								eligCustomCargo.setTypeOfAssistanceCd(typeOfAsstDesc);
							}
						}else{
							eligCustomCargo.setTypeOfAssistanceCd("Medicaid");
						}
					}else{
						// LI rows take their label from EDLIHEAPTYPE by coverage group instead of
						// the type description.
						if(programCd.equals("LI")){
							String toaDescr = ReferenceTableManager.getValueByColumn(true,"EDLIHEAPTYPE",edEligibility[i].getCoverageGroup(),"DESCRIPTION");
							eligCustomCargo.setTypeOfAssistanceCd(toaDescr);
						}else{
							eligCustomCargo.setTypeOfAssistanceCd(typeOfAsstDesc);
						}
					}
				}else {
					// Without a description, the same rules apply but fall back to the raw code,
					// or to a single space when there is none.
					if(noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")){
						if(!programCd.equals("MA")&& !programCd.equals("ME")){ 
							if(programCd.equals("MC")){
								eligCustomCargo.setTypeOfAssistanceCd("Medicare Cost Sharing");
							}else{
								eligCustomCargo.setTypeOfAssistanceCd(typeOfAsst);
							}
						}
						
						else{
							eligCustomCargo.setTypeOfAssistanceCd("Medicaid");
						}
					}else{
						if ( typeOfAsst!= null){
							eligCustomCargo.setTypeOfAssistanceCd(typeOfAsst );
						}else{
							eligCustomCargo.setTypeOfAssistanceCd( " ");
						}
					}
				}

				// toaCode is replaced just below by the short description, while indivId keeps the
				// raw code that populateDynaTableData groups on.
				eligCustomCargo.setToaCode(typeOfAsst);
				eligCustomCargo.setIndivId(typeOfAsst);
				if ( typeOfAsst!= null && typeOfAsst.length() > 0){
					eligCustomCargo.setToaCode( ReferenceTableManager.getValueByColumn(true,"EDTOA",typeOfAsst,"ShortDescription") );
					eligCustomCargo.setTpcode( ReferenceTableManager.getValueByColumn(true,"EDTOA",typeOfAsst,"Description") );
				}

				//PS: PaymentEndDt
				paymentEndDt = edEligibility[i].getPaymentEndDt();
				// A missing payment end date becomes two spaces, so the period reads like "begin -
				// ".
				if ( paymentEndDt !=null) {
					paymentEndDtString = DateComparisons.getStringDateWithZero( edEligibility[i].getPaymentEndDt()) ;
				}else
				{
					paymentEndDtString = blankValue ;
				}
				//PS: Verification
				eligCustomCargo.setVerification( blankValue);

				//PS: UNITSIZE
				eligCustomCargo.setUnitSize( edEligibility[i].getCgSize());

				//PS: BenefitPeriod
				benfitString = DateComparisons.getStringDateWithZero (edEligibility[i].getPaymentBegDt())+ " - "+ paymentEndDtString;
				eligCustomCargo.setBenefitPeriod( benfitString );

				if (edEligibility[i].getCurrentEligInd()=='P') {
					if("DN".equalsIgnoreCase(edEligibility[i].getCgStatusCd()) || "TN".equalsIgnoreCase(edEligibility[i].getCgStatusCd())){
						eligCustomCargo.setIndvName("Not Required" );
					}else {
						eligCustomCargo.setIndvName("Pending" );
					}
				}else if(edEligibility[i].getCurrentEligInd() =='A' ){
					EdCaseRecertDatesCargo edCaseRecertDatesCargo = monthlyReportingCargoMp.get(edEligibility[i].getEstimatedEligEndDt());
					if(null !=edCaseRecertDatesCargo && edCaseRecertDatesCargo.getCertOverrideSw() == 'Y' ) {
						eligCustomCargo.setIndvName("Completed" );
					}else{
						eligCustomCargo.setIndvName("Pending" );
					}
				}else if(edEligibility[i].getCurrentEligInd() =='V' ){
					eligCustomCargo.setIndvName("Completed" );
				}
				//PS: NET BENIFIT AMOUNT and CURRENT ELIG.STATUS
				//the net amount is displayed only for the type of assistance codes in NET_BENEFIT_DISPLAY
				if ( typeOfAsst!= null && typeOfAsst.length() > 0)				
				for(int j=0;j<netBeneFitTPlength;j++) {
					if (typeOfAsst.equals(netBeneFitTPCodes[j])){
						displayDecider = true;
						break;
					}
				}


				// Amount rule: codes outside the display list show "--". MA shows the benefit
				// amount. TF and FS show the supplement for action codes 32 and 51, the
				// overpayment for 53, and otherwise the net benefit. Other programs show the net
				// benefit.
				if (!displayDecider){
					eligCustomCargo.setNetBenefitAmt("--");
				}else{
					if (edEligibility[i].getProgramCd().equals( "MA")){
						eligCustomCargo.setNetBenefitAmt( nf.format(edEligibility[i].getBenefitAmt()) );
					}
					else if("TF".equalsIgnoreCase(edEligibility[i].getProgramCd()) || "FS".equalsIgnoreCase(edEligibility[i].getProgramCd()) ){ 
						if("32".equals(edEligibility[i].getEdbcActionCd())|| "51".equals(edEligibility[i].getEdbcActionCd()) ){ 
							eligCustomCargo.setNetBenefitAmt( nf.format(Double.valueOf(edEligibility[i].getSupplementAmt())) );	
						}else if("53".equals(edEligibility[i].getEdbcActionCd())){
							eligCustomCargo.setNetBenefitAmt( nf.format(Double.valueOf(edEligibility[i].getOverpaymentAmt())) );	
						}else{
							eligCustomCargo.setNetBenefitAmt( nf.format(Double.valueOf(edEligibility[i].getNetBenefitAmt())) );
						}
					}
					else{
						eligCustomCargo.setNetBenefitAmt( nf.format(edEligibility[i].getNetBenefitAmt()) );
					}
				}


				// Program rules that replace the amount above: LI shows the net benefit, with the
				// payment amount plus "%" in auditUserId and the aid type in ssDisplayMessage. CD
				// shows the copay for coverage group CC and "Waived" otherwise.
				if("LI".equalsIgnoreCase(programCd)){
					eligCustomCargo.setSsDisplayMessage(edEligibility[i].getAidTypeCpde());
					eligCustomCargo.setAuditUserId(edEligibility[i].getPaymentAmt()+"%");
					eligCustomCargo.setNetBenefitAmt(""+nf.format(edEligibility[i].getNetBenefitAmt()));
				}else if("CD".equalsIgnoreCase(programCd)){
					if("CC".equals(edEligibility[i].getCoverageGroup())){
						eligCustomCargo.setNetBenefitAmt( nf.format(Double.valueOf(edEligibility[i].getCopayAmt())));
					}else{
						eligCustomCargo.setNetBenefitAmt( "Waived");
					}
				}else if("MA".equalsIgnoreCase(programCd)){
					// MA rows show the spend-down only when the SSI switch is Y; otherwise "$0.00"
					// (in a US locale).
					if('Y'==edEligibility[i].getEdgSsiSw())
						eligCustomCargo.setNetBenefitAmt( nf.format(Double.valueOf(edEligibility[i].getSpendDownAmt())));
					else{
						double a = 0.00;
						eligCustomCargo.setNetBenefitAmt(nf.format(a));
					}
				}

				curEligInd = edEligibility[i].getCurrentEligInd();
				if ( curEligInd == 'P'|| curEligInd == 'T' || curEligInd == 'V' || curEligInd == 'Y' || curEligInd == 'I' )
				{
					authorizationStatusTemp = "Not Authorized";
				}
				else{
					authorizationStatusTemp = (String) authStatusMap.get(String.valueOf(curEligInd));
					if (authorizationStatusTemp == null)
						authorizationStatusTemp = String.valueOf(curEligInd);
				}

				eligCustomCargo.setAuthorizationStatus(authorizationStatusTemp);

				String edbcActionCdDesc = "";

				if((edEligibility[i].getCurrentEligInd() == 'I' || edEligibility[i].getCurrentEligInd() == 'Y') && !("DN".equalsIgnoreCase(edEligibility[i].getCgStatusCd()) || "TN".equalsIgnoreCase(edEligibility[i].getCgStatusCd()))){
					edbcActionCdDesc = "Potentially Eligible";
				}
				else{
					if(edbcActionCd != null) {
						edbcActionCdDesc = ReferenceTableManager.getValueByColumn(true,"EDEDBCACTION",edbcActionCd,"Description");
					}
				}
				eligCustomCargo.setEligStatus( edbcActionCdDesc);
				eligCustomCargo.setNotCovered(String.valueOf(edEligibility[i].getNotCoveredSw()));


				// grant type description is shown only for CDCS
				grantType = edEligibility[i].getCoverageGroup();
				// Only CDCS rows with a coverage group show a grant type; its EDCCAPTYPE
				// description goes into auditUserId and into the header map as grantType.
				if( grantType!= null && grantType.length() > 0)
				{
					if ("CDCS".equals( typeOfAsst) ){

						grantTypeDesc = ReferenceTableManager.getValueByColumn(true,"EDCCAPTYPE",grantType,"Description");
						hm.put("grantType", grantTypeDesc);
						eligCustomCargo.setAuditUserId(grantTypeDesc);
					}
				}


				//PS: EDBC ACTION CODE
				edbcActionCd = edEligibility[i].getEdbcActionCd();
				//display descriptions based on the Edbc action code
				if( edbcActionCd != null) { 
						// Action code 99 shows blank. Other action codes show their EDEDBCACTION
						// description, or blank when the map has none.
						if(edbcActionCd.equals("99") ) {
							cgStatusCdDesc = blankValue;
						}else {
							cgStatusCdDesc = (String) edbcActionCdMap.get(edbcActionCd);
						}
						if(cgStatusCdDesc == null)
							cgStatusCdDesc = blankValue;
				}
				else {
					// Without an action code, AP, PE, DN and TN show fixed words, except for
					// records with current indicator T, which stay blank.
					cgStatusCd= edEligibility[i].getCgStatusCd();
					cgStatusCdDesc = blankValue;
					if(cgStatusCd != null && curEligInd != 'T') {
						if(cgStatusCd.equals("AP"))
							cgStatusCdDesc= "Approved";
						else if(cgStatusCd.equals("PE"))
							cgStatusCdDesc= "Pending";
						else if(cgStatusCd.equals("DN"))
							cgStatusCdDesc= "Denied";
						else if(cgStatusCd.equals("TN"))
							cgStatusCdDesc= "Terminated";
					}
				}

				// An approved MA record whose eidChangeSw is D shows a three-line "Client Share
				// Decreased" label instead.
				if ("MA".equalsIgnoreCase(edEligibility[i].getProgramCd()) && "AP".equalsIgnoreCase(edEligibility[i].getCgStatusCd())
						&& edEligibility[i].getEidChangeSw() == 'D') {
					cgStatusCdDesc = "Client\nShare\nDecreased";
				}

				// This eligibility status is the one the row keeps, because it is set after the
				// earlier setEligStatus call.
				eligCustomCargo.setEligStatus(cgStatusCdDesc);

				// indvName holds the monthly report status from getMRStatus. It is written after
				// the earlier indvName assignments, so it is the value the row keeps.
				String monthlyReport = getMRStatus(edEligibility[i]);
				eligCustomCargo.setIndvName(monthlyReport);
				
				if (!(edEligibility[i].getBenefitStatus() != null
						&& edEligibility[i].getProgramCd() != null
						&& edEligibility[i].getEdbcActionCd() != null
						&& edEligibility[i].getBenefitStatus().equals("SU")
						&& edEligibility[i].getProgramCd().equals("CC")
						&& edEligibility[i].getEdbcActionCd().equals("57"))
						&& (edEligibility[i].getBenefitStatus()!=null)
						&& ( edEligibility[i].getTypeOfAssistanceCd().equals("G2SM") ||
								edEligibility[i].getTypeOfAssistanceCd().equals("G2PM")  ||
								edEligibility[i].getTypeOfAssistanceCd().equals("G2UM")  ||				
								edEligibility[i].getTypeOfAssistanceCd().equals("G2CM") )  
								&& (edEligibility[i].getBenefitStatus().equals("IN")
										|| edEligibility[i].getBenefitStatus().equals("DE"))){
					bfStatusDesc = "Change";
				}
				// Final authorization text: V or P with status PE shows "Pending"; P, T and V
				// otherwise show "Not Authorized". Any other indicator shows its description, the
				// updating user and the MM-dd-yyyy update date on three lines.
				if((((curEligInd == 'V') ||  (curEligInd =='P') ) && (edEligibility[i].getCgStatusCd().equals("PE")))){
					authorizationStatusTemp = "Pending" ;
				}
				else{
					if (curEligInd == 'P' || curEligInd == 'T' || curEligInd == 'V' )
					{
						authorizationStatusTemp = "Not Authorized";
					}
					else{
						if (curEligInd == 'A' || curEligInd =='V'){
							enable_next = "YES";
						}
						SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");

						String authStatusDesc = (String) authStatusMap.get(String.valueOf(curEligInd));
						if (authStatusDesc == null)
							authStatusDesc = String.valueOf(curEligInd);
						authorizationStatusTemp = authStatusDesc + "\n"
						+ edEligibility[i].getUpdateUserId() + "\n"
						+ format.format(edEligibility[i].getUpdateDt());
					}
				}
				// Indicator Q overrides both status fields with "Pseudo Authorized".
				if(curEligInd == 'Q'){
					eligCustomCargo.setAuthStatus("Pseudo Authorized");
					eligCustomCargo.setAuthorizationStatus("Pseudo Authorized");
				}else{
					eligCustomCargo.setAuthStatus( authorizationStatusTemp);
					eligCustomCargo.setAuthorizationStatus( authorizationStatusTemp);
				}
				// FS rows put FS-only values into generic fields: title code in others, benefit
				// status in auditUserId, household type in updateUserId, plus action code,
				// activity type and begin date.
				if( "FS".equalsIgnoreCase(programCd) ) {
					eligCustomCargo.setOthers(edEligibility[i].getTitleCode());
					eligCustomCargo.setAuditUserId(edEligibility[i]
					                                             .getBenefitStatus());
					eligCustomCargo.setUpdateUserId(edEligibility[i]
					                                              .getHouseholdTypeCd());
					eligCustomCargo.setEdbcActionCd(edEligibility[i].getEdbcActionCd());
					eligCustomCargo.setActivityType(edEligibility[i].getActivityType());
					eligCustomCargo.setBenefitBegDt( edEligibility[i].getPaymentBegDt());
					// "Y" when the record is an FS denial or closure with an ED1015 notice reason,
					// otherwise "N".
					eligCustomCargo.setFailureRsnCd(edgTraceIdForNoticeReason(edeligNoticeResonCargo, edEligibility[i]));
					// For an intake segment whose earlier months are all denied, the application
					// date and the denied action code are shown as the prior benefit.
					if(EnumTypes.EnumCaseMode.IN.toString().equals(edEligibility[i].getActivityType()) && arePriorMonthsDenied(edEligibility,edEligibility[i])){
						eligCustomCargo.setPriorBenefitBegDt(edEligibility[i].getApplicationDt());
						eligCustomCargo.setPriorEDBCActionDt(String.valueOf(EnumTypes.EnumEDBCActionCode.DENIED.getValue()));
					}
				}

				if(edEligibility[i].getEdgOverrideSw() == 'Y')
					overSw = true;

				if(overSw){
					eligCustomCargo.setOverride("Y");
				}	else {
					eligCustomCargo.setOverride("N");
				}

				// Only records that were not hidden as OTTF reach this add.
				eligCustomCollec.add(eligCustomCargo);
				
			}

		}
		
		return eligCustomCollec;
	}
 

    /**
     * Authorize for the disposition summary. It checks open conversion tasks and the run date,
     * reads the selected records, validates them, and picks the disposition action. It then
     * disposes through DIController and updates related application and payee records, and finally
     * rereads the records to rebuild the page. Failures inside the inner try mark the container
     * transaction for rollback; the checks before it only throw.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map multipleDispose(Map aMap) throws EJBException, Exception {

        Map request = (Map)aMap.get("requestScope");
        Map session = (Map)aMap.get("sessionScope");

        try
        {
            // The application number is taken from the first place that has one: session
            // RMB_SELF_SERVICE_APP_NUM, request SELF_SERVICE_APP_NUM, session
            // SELF_SERVICE_APP_NUM, otherwise empty text.
            SelfServiceRequestBroker    ssBroker = new SelfServiceRequestBroker();
            String                        appNum;
            if (session.containsKey("RMB_SELF_SERVICE_APP_NUM")&&
                   session.get("RMB_SELF_SERVICE_APP_NUM")!=null)
            {
                appNum =(String)session.get("RMB_SELF_SERVICE_APP_NUM");
            }
            else if(request.containsKey("SELF_SERVICE_APP_NUM") &&
                    request.get("SELF_SERVICE_APP_NUM")!=null)
            {
                appNum =(String)request.get("SELF_SERVICE_APP_NUM");
            }
            else if(session.containsKey("SELF_SERVICE_APP_NUM") &&
                    session.get("SELF_SERVICE_APP_NUM")!=null)
            {
                appNum =(String)session.get("SELF_SERVICE_APP_NUM");
            }
            else
            {
                appNum = "";
            }
            // Session flags needed to redisplay the summary are copied into the request first, so
            // every error path below finds them.
            request.put("DispostionDataExists", getSessionValue(request,"DispostionDataExists"));
            request.put("isSupervisor", getSessionValue(request,"isSupervisor"));
            request.put("authStatusMap", getSessionValue(request,"authStatusMap"));
            request.put("edbcActionCdMap", getSessionValue(request,"edbcActionCdMap"));
            // PAGE_ID is forced to DCDIZ, so every setValuesInRequest call in this method restores
            // the DCDIZ layout.
            request.put("PAGE_ID", "DCDIZ");
            String comments  = (String) request.get("comments");
            String parentPageId  = (String) request.get("PARENT_PAGE_ID");
            String pageId = (String )request.get("PAGE_ID") ;
            HashMap hm = (HashMap)getSessionValue(request, "hm");
            String caseNumber = (String)hm.get("caseNum");
            long edgNumlong = 0L;
            User    userInfo  = getUserInfo(request);
            String  sUserId    = userInfo.getUserId();
            DcCasesBO caseBO = new DcCasesBO();
            // The case's user action code (PR or PC) decides below which application requests are
            // marked P.
            DcCasesCargo dCasesCargo = caseBO.getDcCasesCargo(Long.parseLong(caseNumber));
            String userActionCd = "";
            if(dCasesCargo!=null && dCasesCargo.getUserActionCd()!=null){
                userActionCd = dCasesCargo.getUserActionCd();
            }
            Timestamp tsRunDate = DateComparisons.getRunDate();
            // Both arrays come from execute: edEligCargoUpdated holds the EDG detail edits and
            // edEligCargoDispose the records shown.
            EdEligibilityCargo[] edEligibilityUpdated = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoUpdated");
            EdEligibilityCargo[] edEligibilityDispose = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoDispose");
            EdEligibilityCargo[] edEligibilitySelected = null;
            List<EdEligibilityCargo> maList = new ArrayList<EdEligibilityCargo>();
            List<EdEligibilityCargo> nonMaList = new ArrayList<EdEligibilityCargo>();

            ArrayList disablePERecords = (ArrayList) getSessionValue(request, "disablePERecords");

            List edCargoArray = new ArrayList();

            List alError = new ArrayList();
            List alPlaces = new ArrayList();
            String formPrinted = (String) getSessionValue(request, "formPrinted");
            EdEligNoticeReasonsCargo[] noticeCargo = null;
            noticeCargo = (EdEligNoticeReasonsCargo[])getSessionValue(request, "NoticeReasonRescords");
            ArrayList ottfDisplayTraceIds = (ArrayList) getSessionValue(request, "ottfDisplayTraceIds");

            EligibilityDeterminationResultsCustomCollection eligCustomCollec = new EligibilityDeterminationResultsCustomCollection();

            // Open tasks 372 or 373 for the case stop the disposition with CV999. The placeholder
            // lists their names with commas, such as "A,B".
            TmITasks cnvTaskManager = TmTaskManager.getInstance();
            TmTaskStatusCargo cnvTaskStatusCargo = new TmTaskStatusCargo();
            cnvTaskStatusCargo.setCaseAppNumber(caseNumber);
            List<String> taskIds = new ArrayList<String>();
            taskIds.add("372");
            taskIds.add("373");
            cnvTaskStatusCargo.setSearchTaskIds(taskIds);
            TmTaskStatusCargo[] cnvTaskStatusCargos = cnvTaskManager.checkOpenTasks(cnvTaskStatusCargo);
            if(cnvTaskStatusCargos!=null && cnvTaskStatusCargos.length>0){
                StringBuilder pHVal = new StringBuilder();
                int count=0;
                for(TmTaskStatusCargo taskStsCargo:cnvTaskStatusCargos){
                    if(count==0){
                        pHVal.append(taskStsCargo.getTaskName());
                    }
                    else{
                        pHVal.append(",");
                        pHVal.append(taskStsCargo.getTaskName());
                    }
                    count++;
                }
                String errorcode = "CV999";
                alError.add(errorcode);
                alPlaces.add(pHVal.toString());
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                setValuesInRequest(request, pageId);
                setExceptionInfo(aMap, ve);
                if(session.get("eligCustomCollec") !=null){
                    eligCustomCollec = (EligibilityDeterminationResultsCustomCollection)session.get("eligCustomCollec") ;
                }
                populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));
                throw ve;
            }


            // The first disposed record's run date must equal today's run date; otherwise 1013 is
            // raised. The array must be non-empty.
            boolean isEdbcRunDtToday = DateComparisons.dateEqualsDateInTimestamp(edEligibilityDispose[0].getEdbcRunDt(), tsRunDate);
            if(!isEdbcRunDtToday) {
                setValuesInRequest(request, pageId);
                alError.add("1013");
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                if(session.get("eligCustomCollec") !=null){
                    eligCustomCollec = (EligibilityDeterminationResultsCustomCollection)session.get("eligCustomCollec") ;
                }
                populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));
                throw ve;
            }


            boolean secondP = false;
            boolean returnToWork = false;
            String workerNoAction = "";
            // The presence of secondPartyReview1 in the request, whatever its value, asks for
            // second-party review.
            if (request.containsKey("secondPartyReview1"))
                secondP = true;
            if (request.containsKey("returnForCorrection")){
                String returnToWork1 = (String)request.get("returnForCorrection");
                if(returnToWork1.equalsIgnoreCase("r1"))
                    returnToWork = true;
                else if(returnToWork1.equalsIgnoreCase("r2"))
                    workerNoAction = "noAction";
                }
            // Action choice in order of priority: secondPartyKey YES gives SPRREQUIRED; a
            // second-party request gives SPRREQUESTED; return option r1 gives RTNTOWORKER and
            // marks curEmpId true. Otherwise AUTH, with option r2 passing "noAction" as
            // workerNoAction.
            String secondPartyR = (String) getSessionValue(request, "secondPartyKey");
            String diActionValue = "AUTH";
            if (secondPartyR.equals("YES"))
                diActionValue = "SPRREQUIRED";
            else  if (secondP)
                diActionValue = "SPRREQUESTED";
            else if(returnToWork){
               diActionValue = "RTNTOWORKER";
               putSessionValue(request, "curEmpId", new Boolean(true));
            }

            DiJspInputReader diJspInputReader = new DiJspInputReader();
            HashMap updatedDispositionReason = new HashMap();
            HashMap dispositionReasonHashMap = (HashMap)getSessionValue(request, "dispositionReasonHashMap");
            ArrayList edgTraceIdUpdatedInEdgDetails = (ArrayList)getSessionValue(request, "edgTraceIdUpdatedInEdgDetails");
            ArrayList certEndDateModifiedArrayList = new ArrayList();
            // Reads the checked records from the request and fills updatedDispositionReason with
            // the reasons chosen on the page.
            edCargoArray = diJspInputReader.updatedCargoOfDispositionSummaryInputData(request, edEligibilityDispose,
                updatedDispositionReason, dispositionReasonHashMap);

            if (!edCargoArray.isEmpty()) {
                edEligibilitySelected = new EdEligibilityCargo[edCargoArray.size()];
                edCargoArray.toArray(edEligibilitySelected);
                // The client validations replace alError with their own list of codes.
                alError = new DiJspEdgValidator().checkForClientValidations(edEligibilityDispose, edEligibilitySelected,
                     updatedDispositionReason, formPrinted,disablePERecords, ottfDisplayTraceIds);
            } else {
                // Nothing selected: ED200, which isErrorThrownOnAuthorization raises below.
                alError.add("ED200");
            }
            
            // Expedited FS groups need verification checklist comments before they can be disposed
            Set<Long> edgNums = new HashSet<Long>();
            EdVerificationChecklistCargo[] verCargoArray = null;
            EdVerificationChecklistCargo verCargo = null;
            EdVerificationChecklistCollection verColl = null;
            boolean mAprogramSelected=false;
          for (Object edCargoObj :edCargoArray) {
                // Each expedited, approved FS EDG is checked once, whatever number of its months
                // are selected.
                if (edCargoObj instanceof EdEligibilityCargo) {
                    EdEligibilityCargo edEligibilityCargo = (EdEligibilityCargo) edCargoObj;
                    if ("FS".equalsIgnoreCase(edEligibilityCargo.getProgramCd()) && "AP".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd()) &&
                            'Y' == edEligibilityCargo.getFsExpeditedSw() && !edgNums.contains(edEligibilityCargo.getEdgNum())) {
                        // only check once for each edgNum
                        edgNums.add(edEligibilityCargo.getEdgNum());
                        verCargo = new EdVerificationChecklistCargo();
                        verColl = new EdVerificationChecklistCollection();
                        verCargo.setCaseNum(Long.parseLong(caseNumber));
                        verCargo.setEdgNum(edEligibilityCargo.getEdgNum());
                        verCargo.setProgramCd(edEligibilityCargo.getProgramCd());
                        verColl.setCargo(verCargo);
                        verCargoArray = (EdVerificationChecklistCargo[]) verColl.select("findByEdgNumber");
                        if(verCargoArray != null && verCargoArray.length > 0) {
                            for(EdVerificationChecklistCargo edVerChecklistCargo : verCargoArray) {
                                // The first checklist row with a null or empty comment raises
                                // ED990 along with any codes already in alError.
                                if(edVerChecklistCargo != null && (edVerChecklistCargo.getComments() == null ||
                                     "".equals(edVerChecklistCargo.getComments()))) {

                                    setValuesInRequest(request, pageId);
                                    String errorcode = "ED990";
                                    alError.add(errorcode);
                                    GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                                    setExceptionInfo(aMap, ve);
                                    if(session.get("eligCustomCollec") !=null){
                                    eligCustomCollec = (EligibilityDeterminationResultsCustomCollection)session.get("eligCustomCollec") ;
                                    }
                                    populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));
                                    throw ve;
                                }
                            }
                        }
                    }
                    // Remembered for the open task 208 warning after disposition.
                    if("MA".equals(edEligibilityCargo.getProgramCd()))
                         mAprogramSelected = true; 
                }
            }
            // Throws when alError holds any code. It runs outside the inner try, so these errors
            // do not call setRollbackOnly.
            pageId = isErrorThrownOnAuthorization(aMap, request, session, pageId, edEligibilityDispose, alError, alPlaces,
                eligCustomCollec, caseNumber);

            BiMaIssuanceDetailsCollection biMaIssuanceDetailsColl = new BiMaIssuanceDetailsCollection();
            Object[] params = new Object[1];
            params[0] = new Long(caseNumber);
            boolean isOverlappingSpanPresent=false;
            // The case's MA issuance rows are matched against the selected MA records by target
            // person and same payment month.
            BiMaIssuanceDetailsCargo[] biMaIssuanceDetailsTemp = (BiMaIssuanceDetailsCargo[]) biMaIssuanceDetailsColl.select("findByCaseNum", params);
            if (null != biMaIssuanceDetailsTemp && biMaIssuanceDetailsTemp.length>0){
                for(BiMaIssuanceDetailsCargo biMaIssuanceDetailsCargo: biMaIssuanceDetailsTemp){
                    for(Object tempCargo: edCargoArray){
                        EdEligibilityCargo edEligCargo = (EdEligibilityCargo)tempCargo;
                        if(edEligCargo.getProgramCd().equalsIgnoreCase("MA") && edEligCargo.getTargetPersonId().equals(biMaIssuanceDetailsCargo.getTargetPersonId())
                                && com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(edEligCargo.getPaymentBegDt(), biMaIssuanceDetailsCargo.getPaymentBegDt()))){
                            // The flag is set on the selected record objects themselves, which are
                            // also the elements of edEligibilitySelected, so the disposition sees
                            // not-covered Y. BI900 is reported afterwards.
                            edEligCargo.setNotCoveredSw('Y');
                            isOverlappingSpanPresent = true;
                        }
                    }
                }
            }

            //if its a second party review or return to worker then the rest of the records needs to saved
            if(secondP || returnToWork) {
                // Second-party and return-to-worker dispositions do not use the user's selection:
                // every record that is not a disabled pending-related record is cloned and
                // disposed.
                secondPartyR = "NO";
                putSessionValue(request, "secondPartyKey", secondPartyR);
                int edLen = edEligibilityDispose.length;
                edCargoArray.clear();
                EdEligibilityCargo temEd = null;
                long edgTraceIdTemp = 0;
                for (int i=0; i<edLen; i++) {
                   edgTraceIdTemp = edEligibilityDispose[i].getEdgTraceId();
                   if(!disablePERecords.contains(new Long(edgTraceIdTemp))) {
                       temEd = new EdEligibilityCargo();
                       temEd = (EdEligibilityCargo)edEligibilityDispose[i].clone();
                       edCargoArray.add(temEd);
                   }
                }
                 edEligibilitySelected = new EdEligibilityCargo[edCargoArray.size()];
                 edCargoArray.toArray(edEligibilitySelected);
            } else {
                //set it back to the dispositionReasonHashMap in session scope. Other than secondP or returntoworker it is required
                putSessionValue(request, "dispositionReasonHashMap", dispositionReasonHashMap);
                // For an ordinary authorization, the EDG detail edits are merged into the selected
                // records, and records whose cert end date changed are collected.
                diJspInputReader.updateSelectedCargoBeforeDisposition(edEligibilitySelected, edEligibilityUpdated,
                    edgTraceIdUpdatedInEdgDetails, certEndDateModifiedArrayList);
            }
            // Add the OTTF records to the selected records
            if(ottfDisplayTraceIds!= null && !ottfDisplayTraceIds.isEmpty()){
                // OTTF records hidden from the table are appended as clones to whatever is
                // selected, each with disposition reason EL5002.
                edCargoArray.clear();
                EdEligibilityCargo temEd = null;
                int edLen = 0;
                int edSelectedLen = 0;
                if(null != edEligibilityDispose)
                    edLen = edEligibilityDispose.length;
                if(null != edEligibilitySelected){
                    edSelectedLen = edEligibilitySelected.length;
                    for(int i = 0; i<edSelectedLen;i++){                                         
                        edCargoArray.add(edEligibilitySelected[i]);
                    }
               }
               for(int i = 0; i<edLen;i++){
                    if( ottfDisplayTraceIds.contains(new Long(edEligibilityDispose[i].getEdgTraceId()))){
                        temEd = new EdEligibilityCargo();
                        temEd = (EdEligibilityCargo)edEligibilityDispose[i].clone();
                        edCargoArray.add(temEd);
                        // OTTF records get disposition reason EL5002
                          updatedDispositionReason.put(new Long(edEligibilityDispose[i].getEdgTraceId()), "EL5002");
                    }

               }
               edEligibilitySelected = new EdEligibilityCargo[edCargoArray.size()];
               edCargoArray.toArray(edEligibilitySelected);
            }

            EdEligibilityCargo[] certEndDateModifiedEdEligCargos = null;
            if(!certEndDateModifiedArrayList.isEmpty()) {
                certEndDateModifiedEdEligCargos = new EdEligibilityCargo[certEndDateModifiedArrayList.size()];
                certEndDateModifiedArrayList.toArray(certEndDateModifiedEdEligCargos);
            }

            // The dataHashMap stored by execute is updated here, so these values also stay in the
            // session.
            HashMap dataHashMap = (HashMap)getSessionValue(request, "dataHashMap");
            // The full authorizable set and the cert-end-date changes go to the disposition
            // controller with the selection.
            dataHashMap.put("edEligCargoOrgAuthorizable", edEligibilityDispose);
            dataHashMap.put("certEndDateModifiedCargos", certEndDateModifiedEdEligCargos);

            /* copy the disposition reasons from the session into the request */
            request.put("dispositionReasonHashMap",getSessionValue(request, "dispositionReasonHashMap"));

            int rtValue = 0;
            String caseMode = null;
            dataHashMap.put("REVIEWERID", getSessionValue(request, "REVIEWERID"));
            // DIACTION now carries the choice made above instead of the SPR value execute used.
            dataHashMap.put("DIACTION", diActionValue);
            dataHashMap.put("RECERTDATES", getSessionValue(request, "recertDateCargo"));
            dataHashMap.put("dispositonReasonsHashMapForUpdate", updatedDispositionReason);
            dataHashMap.put("workerNoAction", workerNoAction);
            EdIndvServiceDtlsCargo[] edIndvService = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
            ArrayList listOfSustainedEDGs = null;
            try{

                ArrayList edCargoArrayList = new ArrayList();

                int edLength = edEligibilityDispose.length;
                // A record is temporarily ineligible when the request has tempInElig_ followed by
                // its trace id.
                for(int i =0;i<edLength;i++)
                {
                    String tempTraceNum = String.valueOf(edEligibilityDispose[i].getEdgTraceId());
                    //To put only checked temporaryineligibilty into a local variable
                    if(request.containsKey("tempInElig_"+tempTraceNum))
                        edCargoArrayList.add(edEligibilityDispose[i]);
                }

                EdEligibilityCargo[] edEligibilityCargoForTempInelig = (EdEligibilityCargo[])edCargoArrayList.toArray(new EdEligibilityCargo[edCargoArrayList.size()]);
                int edLenforTempCargo =edEligibilityCargoForTempInelig.length;
                boolean suspend = false;

                Map overrideData = new HashMap();
                DITemporaryIneligibilityBO diTempIneligBO = new DITemporaryIneligibilityBO();

                for(int i=0;i<edLenforTempCargo;i++)
                {
                    suspend = true;
                /* override each record marked as temporarily ineligible */
                overrideData = diTempIneligBO.getTemporaryInEligibilty(edEligibilityCargoForTempInelig[i]);
                HashMap overrideReasonTextArea = new HashMap();
                String temporaryIneligibilityReason = "Temporary Ineligibility";
                overrideReasonTextArea.put(String.valueOf(edEligibilityCargoForTempInelig[i].getEdgTraceId()), temporaryIneligibilityReason);

                // Each such record is overridden one at a time with the fixed reason text, keyed
                // by its trace id, and suspendfipfap true.
                overrideData.put("overrideReasonsLtc", overrideReasonTextArea);
                overrideData.put("USER_ID",userInfo.getUserId());
                overrideData.put("empid", new Long(userInfo.getEmpId()));
                overrideData.put("USERINFO", userInfo);
                boolean temporaryIneligibility = true;
                overrideData.put("suspendfipfap", new Boolean(temporaryIneligibility));

                IOverride iOverride=DIOverrideBO.getInstance();
                iOverride.overrideResults(overrideData);
                }
                // After any such override, the selection is reread from the database for the run
                // date, replacing everything built above, including OTTF additions and merged
                // edits.
                if(suspend){

                tsRunDate = DateComparisons.getRunDate();
                edEligibilitySelected = diTempIneligBO.readEdEligibilityAgain(caseNumber, tsRunDate);
                }


                Debug.println("BEFORE DISPOSITION -- DISPOSE CaseNumber="+ caseNumber);
                DIController diController = new DIController();

                Map returnMapDispose = new HashMap();
                EligibilityResults elgResultsBO = new EligibilityResults();
                // MA records are sorted in reverse and written to the front of
                // edEligibilitySelected; the others are sorted and follow. Example: 2 MA and 3
                // others give MA at positions 0 to 1 and the rest at 2 to 4.
                if(null != edEligibilitySelected)
                {
                    for(EdEligibilityCargo eCargo:edEligibilitySelected)
                    {
                        if("MA".equalsIgnoreCase(eCargo.getProgramCd()))
                            maList.add(eCargo);
                        else
                            nonMaList.add(eCargo);
                    }
                 }

                if(null != maList && maList.size()>0)
                {
                    EdEligibilityCargo[] maCargo = maList.toArray(new EdEligibilityCargo[maList.size()]);
                    EdEligibilityCargo[] sortedEdCargoBig5 = elgResultsBO.getSortedEligibilityResultsReverse(maCargo);
                    System.arraycopy(sortedEdCargoBig5, 0, edEligibilitySelected, 0, sortedEdCargoBig5.length);
                }

                if(null != nonMaList && nonMaList.size()>0)
                {
                    EdEligibilityCargo[] nonMaCargo = nonMaList.toArray(new EdEligibilityCargo[nonMaList.size()]);
                    EdEligibilityCargo[] sortedEdCargoBig6 = elgResultsBO.getSortedEDResultsReverseForNonMA(nonMaCargo);
                    System.arraycopy(sortedEdCargoBig6, 0, edEligibilitySelected, maList.size(), sortedEdCargoBig6.length);

                }

                // checkQMA raises ED220 inside the inner try, so the transaction is marked for
                // rollback and the tables are redrawn.
                boolean throwValidation = checkQMA(edEligibilitySelected);
                if(throwValidation)
                {
                    setValuesInRequest(request, pageId);
                    List alErrorAuth = new ArrayList();
                    List alPlacesAuth = new ArrayList();
                    alErrorAuth.add("ED220");
                    GenericValidationException ve = new GenericValidationException(alErrorAuth, alPlacesAuth);
                    setExceptionInfo(aMap, ve);
                    if(session.get("eligCustomCollec") !=null){
                    eligCustomCollec = (EligibilityDeterminationResultsCustomCollection)session.get("eligCustomCollec") ;
                    }
                    populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));
                    request.put("edEligCargoDispose",edEligibilityDispose);
                    throw ve;
                }

                // Per-record comments and change reasons arrive as comments_ and changeReason_
                // plus the trace id, and travel in householdTypeCd and titleCode.
                for (EdEligibilityCargo cargo: edEligibilitySelected) {
                    Object commentObj = request.get("comments_"+cargo.getEdgTraceId());
                    if(null != commentObj) {
                        String comment = (String)commentObj;
                        cargo.setHouseholdTypeCd(comment);
                    }

                    Object changeReasonCdObj = request.get("changeReason_"+cargo.getEdgTraceId());
                    if(null != changeReasonCdObj) {
                        String changeReason = (String)changeReasonCdObj;
                        cargo.setTitleCode(changeReason);
                    }
                }


                // The disposition itself; the controller gets the map, the ordered selection and
                // the session.
                returnMapDispose = diController.doProcess(dataHashMap, edEligibilitySelected, session);
                tsRunDate = DateComparisons.getRunDate();
                // INTEGER_VALUE 0 means the case mode is read back into the header.
                // SUSTAINED_EDG_LIST feeds message 4029 below.
                rtValue = (Integer) returnMapDispose.get("INTEGER_VALUE");
                listOfSustainedEDGs = (ArrayList)returnMapDispose.get("SUSTAINED_EDG_LIST");
                if(rtValue == 0) {
                  Map diReturns = diController.getCaseModeStatus();
                  caseMode  = (String)diReturns.get("caseModeCd");
                  hm.put("caseModeCd", caseMode);
                }

                Debug.println("AFTER DISPOSITION -- DISPOSE CaseNumber="+ caseNumber);
                Debug.println("BEFORE PE updates CaseNumber="+ caseNumber);
                // Disabled pending-related records are written separately, after the disposition.
                if(!disablePERecords.isEmpty()) {
                    DiJspDatabaseUpdate diJspDatabaseUpdate = new DiJspDatabaseUpdate();
                    diJspDatabaseUpdate.updateDatabaseForDisabledRecords(edEligibilityDispose, 
                        edEligibilityUpdated, edgTraceIdUpdatedInEdgDetails, disablePERecords, sUserId);
                }

                //Add Comments
                if(comments != null && !comments.equals("")) {
                    // Comments are stored with EDG number 0.
                    DcIndvCommentsBO.insertComments(comments, sUserId, parentPageId, Long.parseLong(caseNumber), edgNumlong);
                }
                Debug.println("AFTER PE updates CaseNumber="+ caseNumber);
                boolean flag = false;
                // For RMC or RMB applications flagged in either scope, unresolved conflicts throw
                // 89010 with the message text, which rolls back the disposition.
                if((request.containsKey("IS_RMC_APP") && "Y".equals((String)request.get("IS_RMC_APP"))) ||
                   (request.containsKey("IS_RMB_APP") && "Y".equals((String)request.get("IS_RMB_APP")))||
                   (session.containsKey("IS_RMC_APP") && "Y".equals((String)session.get("IS_RMC_APP"))) ||
                   (session.containsKey("IS_RMB_APP") && "Y".equals((String)session.get("IS_RMB_APP")))) {

                    String message = null;
                    ArrayList errorList = new ArrayList();
                    if(appNum != null && !"".equals(appNum.trim())) {
                        message = ssBroker.checkIfAllConflictsResolvedForRMCRMB(appNum);
                    }
                    if(message != null && !"".equals(message.trim())) {
                        final ArrayList places = new ArrayList();
                        errorList.add("89010");
                        places.add(message+". ");
                        throw new GenericValidationException(errorList, places);
                    }
                }
                T1001AppRqstCargo cargo = new T1001AppRqstCargo();
                cargo.setCaseNum(caseNumber);
                T1001AppRqstCollection coll1 = new T1001AppRqstCollection();
                coll1.add(cargo);
                // Each application request of the case is checked: user action PR with type R, or
                // PC with type C, sets that request's status to P.
                T1001AppRqstCargo[] resultArr = (T1001AppRqstCargo[])coll1.select("findByCaseNum");
                String appNumber = null;
                if(resultArr!=null && resultArr.length>0) {
                    T1001AppRqstCargo resultCargo;
                    Object[] objlist1 = new Object[1];
                    DcCasesCargo casesCargo = new DcCasesCargo();
                    casesCargo.setCaseNum(Long.parseLong(caseNumber));
                    objlist1[0] = casesCargo;
                    for(int i=0;i<resultArr.length;i++) {
                        resultCargo = new T1001AppRqstCargo();
                        resultCargo = resultArr[i];
                        appNumber = resultCargo.getAppNum();
                        if(userActionCd!=null && !"".equals(userActionCd) &&
                                "PR".equalsIgnoreCase(userActionCd) &&
                                "R".equalsIgnoreCase(resultCargo.getAppTyp()) &&
                                resultCargo.getAppNum()!=null && !"".equals(resultCargo.getAppNum().trim())) {
                            flag = ssBroker.setStatusOfT1001AppInRequest(resultCargo.getAppNum(), "P");
                        }
                        if(userActionCd!=null && !"".equals(userActionCd) &&
                                "PC".equalsIgnoreCase(userActionCd) &&
                                "C".equalsIgnoreCase(resultCargo.getAppTyp()) &&
                                resultCargo.getAppNum()!=null && !"".equals(resultCargo.getAppNum().trim())) {
                            flag = ssBroker.setStatusOfT1001AppInRequest(resultCargo.getAppNum(), "P");
                        }
                    }
                }
                // With no self-service number, the application number of the last request read
                // above is used.
                if(appNum == null || "".equals(appNum)) {
                    appNum = appNumber;
                }
                // Outside PR and PC, that application's status is set to P and the RMB session key
                // is removed.
                if(appNum != null && !"".equals(appNum.trim())) {
                    if(!"PC".equalsIgnoreCase(userActionCd) && !"PR".equalsIgnoreCase(userActionCd)) {
                        flag = ssBroker.setStatusOfT1001AppInRequest(appNum, "P");
                        session.remove("RMB_SELF_SERVICE_APP_NUM");
                    }
                }

            }
            catch (FrameworkException e) {
                // Any framework failure marks the container transaction for rollback, so the
                // overrides and the disposition made above are undone.
                getSessionContext().setRollbackOnly();
                setValuesInRequest(request, pageId);
                Debug.println("DIMulti.Framework Exception, Case Number="+ caseNumber);
                Debug.println(" ErrorMsg="+ e.getMessage());
                log(7, "DIMulti.Framework Exception: ", e);
                throw e;
            }catch (GenericValidationException e) {
                // Validation failures also roll back, then redraw the tables from session and
                // restore the summary's request values.
                getSessionContext().setRollbackOnly();
                if(session.get("eligCustomCollec") !=null){
                    populateDynaTableData(aMap, (EligibilityDeterminationResultsCustomCollection)session.get("eligCustomCollec") , Long.parseLong(caseNumber));
                }

                request.put("appMonth",request.get("appMonth"));
                request.put("reviewDueDt",request.get("reviewDueDt"));
                setValuesInRequest(request, pageId);
                setExceptionInfo(aMap, e);
                Debug.println("DIMulti.TIERSValidationExeption, Case Number="+ caseNumber);
                Debug.println(" ErrorMsg="+ e.getMessage());
                log(7, "DIMulti.TIERSValidationExeption: ", e);
                throw e;
            } catch (Exception e) {
                getSessionContext().setRollbackOnly();
                log(7, "DIMulti.Exception: ", e);
                Debug.println("DIMulti.Exception, Case Number="+ caseNumber);
                Debug.println(" ErrorMsg="+ e.getMessage());
                throw e;
            }

            // The records are reread for the same trace ids to show their new state.
            EdEligibilityCargo edEligibility[] = (EdEligibilityCargo[])getSessionValue(request, "edEligCargoDispose");
            int iLength = edEligibility.length;
            StringBuffer edgCreateSeqListBuffer = new StringBuffer();
            for(int i=0; i<iLength; i++) {
               // The trace ids are joined as "101, 102, 103" for findByEdgCreateSeqList.
               if(i == iLength-1)
                  edgCreateSeqListBuffer.append(edEligibility[i].getEdgTraceId());
               else
                  edgCreateSeqListBuffer.append(edEligibility[i].getEdgTraceId() + ", ");
            }

            String edgCreateSeqList = edgCreateSeqListBuffer.toString();
            Object[] objLst = new Object[3];
            objLst[0] = new Long(caseNumber);
            objLst[1] = tsRunDate;
            objLst[2] = edgCreateSeqList;

                EdEligibilityCollection edCol = new EdEligibilityCollection(null);
                edCol.setSelectSize(2000);
                edEligibilityUpdated = (EdEligibilityCargo[])edCol.select("findByEdgCreateSeqList", objLst);
                DIUtil dIUtil = new DIUtil();
                EdEligOverrideCargo[] edEligOverrideCargo = dIUtil.getEdEligOverrideResults(new Long(caseNumber));
                request.put("edEligOverrideCargo", edEligOverrideCargo);
                putSessionValue(request, "edEligOverrideCargo", edEligOverrideCargo);
            // Sustained EDG numbers are joined with ", " and with "& " before the last. Trace: [7]
            // gives "7", [7, 8] gives "7& 8", and [7, 8, 9] gives "7, 8& 9".
            if (listOfSustainedEDGs != null && !listOfSustainedEDGs.isEmpty()) {
                int listSize = listOfSustainedEDGs.size();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < listSize; i++) {
                    sb.append(((Long) listOfSustainedEDGs.get(i)).longValue());
                    if(i < listSize-2)
                      sb.append(", ");
                    else if(i == listSize-2)
                      sb.append("& ");
                }
                alError.add("4029");
                alPlaces.add(sb.toString());
                setMessages(alError, alPlaces, request);
            }

             // Warn when a coverage verification task is still open for an MA disposition
             if(true==mAprogramSelected){
                TmITasks taskManager = TmTaskManager.getInstance();
                HashMap criteriaMap= new HashMap();
                TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
                // An open task 208 on the case adds ED280 when an MA record was selected.
                taskStatusCargo.setTaskId("208");
                taskStatusCargo.setCaseAppNumber(String.valueOf(caseNumber));
                TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
                if(taskStatusCargos!=null && taskStatusCargos.length>0){
                    alError.add("ED280");
                    setMessages(alError,request);
                }
            }
            // From now on, edEligCargoDispose holds the reread records.
            putSessionValue(request, "edEligCargoDispose", edEligibilityUpdated);
            hm.put("moduleSwitch",  "ALL");
            request.put("hm", hm);
            putSessionValue(request, "hm", hm);
            // DILTC stays DILTC; every other target becomes DCDIZ.
            if("DILTC".equals(request.get("REQUESTED_PAGE_ID")))
                request.put("REQUESTED_PAGE_ID", "DILTC");
            else
                request.put("REQUESTED_PAGE_ID", "DCDIZ");

            request.put("edEligCargoDispose",  edEligibilityUpdated);
            request.put("afterConfirmOfOverride",  "NO");
            putSessionValue(request, "afterConfirmOfOverride",  "NO");
            request.put("confirmOverrideSwitch",  "NO");
            putSessionValue(request, "confirmOverrideSwitch",  "NO");
            request.put("secondPartyKey",  getSessionValue(request, "secondPartyKey"));
            request.put("overrideSwitch",  getSessionValue(request, "overrideSwitch"));
            request.put("curEmpId",  getSessionValue(request, "curEmpId"));
            request.put("edgTraceIdOverridden",  getSessionValue(request, "edgTraceIdOverridden"));
            request.put("authRepName",   (String)getSessionValue(request, "authRepName"));
            // OTTF records have been disposed, so ottfRecords returns to NO.
            request.put("ottfRecords","NO");
            putSessionValue(request, "ottfRecords","NO");
            request.put("edgTraceIdCredentialsMap",getSessionValue(request, "edgTraceIdCredentialsMap"));
            request.put("pageIdForNextFromDisposition",getSessionValue(request, "pageIdForNextFromDisposition"));
            request.put("disablePERecords",getSessionValue(request, "disablePERecords"));
            request.put("ottfDisplayTraceIds",getSessionValue(request, "ottfDisplayTraceIds"));
            request.put("NoticeReasonRescords",noticeCargo);

            EligibilityResults elgResultsBO = new EligibilityResults();
            // The reread records are sorted and rebuilt into the results tables exactly as execute
            // does.
            EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edEligibilityUpdated);
            System.arraycopy(sortedEdCargoBig, 0, edEligibilityUpdated, 0, sortedEdCargoBig.length);
            eligCustomCollec = populateEligCustomCollFromEligColl(request, sortedEdCargoBig, noticeCargo, ottfDisplayTraceIds);

            populateDynaTableData(aMap, eligCustomCollec , Long.parseLong(caseNumber));
            final DIUtil diutil = new DIUtil();
            EdEligibilityCargo[] edEligibiityCargoforSuspend=null;
            final long caseNum =Long.parseLong(caseNumber);
            edEligibiityCargoforSuspend=diutil.getAuthorizedRecords(caseNum);
            if(edEligibiityCargoforSuspend !=null && edEligibiityCargoforSuspend.length>0){
                request.put("edEligibiityCargoforSuspend", edEligibiityCargoforSuspend);
                putSessionValue(request, "edEligibiityCargoforSuspend", edEligibiityCargoforSuspend);
            }
            /* Refresh the case header details */
            HashMap caseHeaderMap = new HashMap();
            // The case header's action, mode and status are refreshed from the case row after the
            // disposition changed it.
            new DcCasesBO().getCasesCargo(caseNum, caseHeaderMap);
            DcCasesCargo dcCasesCargo = (DcCasesCargo)caseHeaderMap.get("dcCasesCargo");
            if(dcCasesCargo != null){
                hm.put("caseAction", ReferenceTableManager.getValueByColumn(true, "CASEACTION", dcCasesCargo.getUserActionCd(), "DESCRIPTION"));
                if(dcCasesCargo.getUserActionCd() !=null && !dcCasesCargo.getUserActionCd().equals(""))
                    hm.put("caseActionCd", dcCasesCargo.getUserActionCd());
                else
                hm.put("caseActionCd", "");
                hm.put("caseMode", dcCasesCargo.getCaseModeCd());
                hm.put("caseStatus", ReferenceTableManager.getValueByColumn(true, "DICASESTATUS",dcCasesCargo.getCaseStatusCd(), "DESCRIPTION"));
            }
            if(isOverlappingSpanPresent){
                alError.add("BI900");
                setMessages(alError, request);
            }

            request.put("ENABLE_NEXT", "Y");
            request.put("RecordsAuthrized", "YES");
            putSessionValue(request,"RecordsAuthrized", "YES");
            boolean disableAuthorize = false;
            // Authorize is disabled only when every reread record has indicator A, C, W, R, D or
            // S; the first other indicator ends the loop with false. Example: A and C give YES; A
            // and P give NO; no records give NO.
            if (edEligibilityUpdated!=null && edEligibilityUpdated.length>0) {
                for (int i=0; i<edEligibilityUpdated.length; i++) {
                    if (edEligibilityUpdated[i].getCurrentEligInd() == 'A'|| edEligibilityUpdated[i].getCurrentEligInd() == 'C' || edEligibilityUpdated[i].getCurrentEligInd() == 'W'
                        || edEligibilityUpdated[i].getCurrentEligInd() == 'R' || edEligibilityUpdated[i].getCurrentEligInd() == 'D' || edEligibilityUpdated[i].getCurrentEligInd() == 'S') {
                        disableAuthorize = true;
                    } else {
                        disableAuthorize = false;
                        break;
                    }
                }
            }
            if(disableAuthorize) {
                request.put("DISABLE_AUTHORIZE", "YES");
           }
            else {
                request.put("DISABLE_AUTHORIZE", "NO");
           }
            request.put("onceAuthorized", "true");

            // The new collection replaces the session copy that later error paths redraw.
            session.remove("eligCustomCollec");
            session.put("eligCustomCollec", eligCustomCollec);
            request.put("appMonth",request.get("appMonth"));
            request.put("reviewDueDt",request.get("reviewDueDt"));

            return aMap;
        }
        catch (GenericValidationException ve) {
            // Validation errors thrown before the inner try arrive here and are attached to aMap.
            setExceptionInfo(aMap, ve);
            throw ve;
        } catch (Exception e) {
            Debug.println(e.getMessage());
            // Any other failure leaves the five tables empty, so the page can still render.
            addEmptyDynaTables(aMap);
            throw e;
        }
    }

	
	/**
	 * Checks for QMA records: returns true when an approved, potential MA record
	 * (other than MS04/MS05) exists for an individual and payment month that also
	 * has an approved or suspended, potential MS04/MS05 record.
	 * @param authEDM
	 */
	private boolean checkQMA(EdEligibilityCargo[] authEDM) 
	{		
		boolean checkFlag = false;
		if (authEDM != null && authEDM.length>0)
		{
			// Individual and payment month keys of the potential MS04/MS05 records
			Set<String> IndvRecQIQDWI = new HashSet<String>();
			// The key is the target person id, a semicolon, the alpha month and the year of the
			// payment begin date, so rows match per person per benefit month.
			for (EdEligibilityCargo cargo : authEDM) 
			{
				if(  ("MS04".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())|| "MS05".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) 
						&&
						(	(cargo.getCgStatusCd().equals("AP")
								|| cargo.getCgStatusCd().equals("SP"))
								&& cargo.getCurrentEligInd()=='P'
					   	)
					)
				{
					String indvBenMnth  = new String();
					indvBenMnth = cargo.getTargetPersonId().toString()+";"+com.ixbevia.IE.vos.DateUtilities.getAlphaMonthOfTheDate(cargo.getPaymentBegDt())+com.ixbevia.IE.vos.DateUtilities.getYearString(cargo.getPaymentBegDt());
					IndvRecQIQDWI.add(indvBenMnth);
				}
			} 
			for (EdEligibilityCargo cargo : authEDM) 
			{
				// An approved pending MA row of another type matches when the same key was
				// recorded from an MS04 or MS05 row.
				if("MA".equalsIgnoreCase(cargo.getProgramCd()))
				{
					String indvBenMnth  = new String();
					indvBenMnth = cargo.getTargetPersonId().toString()+";"+com.ixbevia.IE.vos.DateUtilities.getAlphaMonthOfTheDate(cargo.getPaymentBegDt())+com.ixbevia.IE.vos.DateUtilities.getYearString(cargo.getPaymentBegDt());
					if(    (!"MS04".equalsIgnoreCase(cargo.getTypeOfAssistanceCd()))&&(!"MS05".equalsIgnoreCase(cargo.getTypeOfAssistanceCd()))
							&& ((cargo.getCgStatusCd().equals("AP")		|| cargo.getCgStatusCd().equals("SP"))&& cargo.getCurrentEligInd()=='P')
							&& !IndvRecQIQDWI.isEmpty()
							&& IndvRecQIQDWI.contains(indvBenMnth) 
							&& "AP".equalsIgnoreCase(cargo.getCgStatusCd())
					   )
					{	
						checkFlag = true;
					}
				}
				
			}
		}
		return checkFlag;
	}
	
	/**
	 * Add the empty dynanic table records to all the disposition Dynatables
	 * @param aMap
	 */
	private void addEmptyDynaTables(Map aMap) {
		// Tables 1 to 5, the same numbering populateDynaTableData uses.
		for (int i = 1; i < 6; i++) {
			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("DILTC", aMap, i);
			resultsProcessor.setEmptyRecordsForDynaTable();
		}
	}
	
	/**
	 * This method check if any error message is returned on authorization and returns the PageId.
	 * 
	 * @param aMap
	 * @param request
	 * @param session
	 * @param pageId
	 * @param edEligibilityDispose
	 * @param alError
	 * @param alPlaces
	 * @param eligCustomCollec
	 * @param caseNumber
	 * @return
	 * @throws FrameworkException
	 * @throws Exception
	 * @throws GenericValidationException
	 */
	private String isErrorThrownOnAuthorization(Map aMap,Map request,Map session,String pageId,
									EdEligibilityCargo[] edEligibilityDispose,List alError,List alPlaces,
									EligibilityDeterminationResultsCustomCollection eligCustomCollec,String caseNumber) throws FrameworkException, Exception, GenericValidationException{
		
		GenericValidationException ve;
		// Code 2006 turns the OTTF display back on before the error is raised.
		if (alError.contains("2006")) // if an OTTF records problem is reported
		{
			putSessionValue(request, "ottfRecords", "YES");
			request.put("ottfRecords", "YES");
		}
		if (!alError.isEmpty()) {
			// The DILTC layout is switched to DCDIZ for the redisplay.
			if (pageId.equals("DILTC")) {
				pageId = "DCDIZ";

			}

			request.put("appMonth", request.get("appMonth"));
			request.put("reviewDueDt", request.get("reviewDueDt"));
			setValuesInRequest(request, pageId);
			ve = new GenericValidationException(alError, alPlaces);
			setExceptionInfo(aMap, ve);
			if (session.get("eligCustomCollec") != null) {
				eligCustomCollec = (EligibilityDeterminationResultsCustomCollection) session.get("eligCustomCollec");
			}
			// The tables are redrawn from the session copy when there is one; otherwise from the
			// collection passed in.
			populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));
			request.put("edEligCargoDispose", edEligibilityDispose);
			throw ve;
		}
		// Reached only with an empty list, so the page id comes back unchanged.
		return pageId;
	}

	/**
	 * populates the edgCargoBig array which is used to display potential results table.
	 * @param request
	 * @param diFindByBO
	 * @param caseNumber
	 * @param edEligibiityCargoBig
	 * @throws EDRulesException
	 * @throws EDBCException
	 * @throws Exception
	 * @throws FrameworkException
	 */
	private void setEdEligCargoForPotentialResults(Map request,DiFindByBO diFindByBO,String caseNumber,EdEligibilityCargo[] edEligibiityCargoBig) throws EDRulesException, EDBCException, Exception, FrameworkException{
		// The potential results are loaded only when the caller passes none; an existing array is
		// left as it is.
		if (edEligibiityCargoBig == null)
		{
			DIUtil dIUtil = new DIUtil();
			String begDateComplete = null;
			String endDateComplete = null;
			EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(caseNumber);
			if (minMaxDatesCargo != null && minMaxDatesCargo.length > 0) {
				// getDates returns the begin and end dates of the case's eligibility span as
				// entries 0 and 1; without them, both stay null.
				String[] dates = dIUtil.getDates(minMaxDatesCargo);
				if (dates != null) {
					begDateComplete = dates[0];
					endDateComplete = dates[1];
				}
				edEligibiityCargoBig = diFindByBO.getEdEligCargo("ALL", Long.parseLong(caseNumber),
						begDateComplete, endDateComplete, null);
			}

			if (edEligibiityCargoBig != null && edEligibiityCargoBig.length > 0) {
				EligibilityResults elgResultsBO = new EligibilityResults();
				EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedEligibilityResults(edEligibiityCargoBig);

				// The sorted results are copied back into the same array, which is then stored
				// under edCargoBig in both scopes.
				System.arraycopy(sortedEdCargoBig, 0, edEligibiityCargoBig, 0, sortedEdCargoBig.length);

				request.put("edCargoBig", edEligibiityCargoBig);
				putSessionValue(request, "edCargoBig", edEligibiityCargoBig);

			}
		}
	}
	
	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public void setExceptionInfo(Map aAnswer, GenericValidationException currException) throws FrameworkException {
		try {
			// The answer map travels on the exception, so the page can redisplay from it. Any
			// failure here becomes a FrameworkException.
			currException.setReturnObject(aAnswer);
		}
		catch (Exception e) {
			throw new FrameworkException("Error in setting exception information ", e);
		}
	}	

/*
 * Keeps one record per distinct edg: every active record (approved with no payment end date),
 * or the first record of the edg when none of them is active.
 */
	private EdEligibilityCargo[] updatedCargoEdgs(EdEligibilityCargo[] edEligibility) throws Exception {
		try {
			EdEligibilityCargo[] edEligibilityUpdated = null;
			ArrayList edgs = new ArrayList();
			ArrayList edCargoArray = new ArrayList();
			EdEligibilityCargo tempCargo = null;
			int edLength = edEligibility.length;
			long edgNum = 0, edgNumInArray = 0;
			// Pick up distinct edgs
			for (int i = 0; i < edLength; i++) {
				// Example: EDG 5 with two approved records without end date, and EDG 7 with DN
				// then TN, gives clones of both EDG 5 records and of the first EDG 7 record.
				edgNum = edEligibility[i].getEdgNum();
				if (edgs.isEmpty())
					edgs.add(new Long(edgNum));
				else if (!edgs.contains(new Long(edgNum)))
					edgs.add(new Long(edgNum));				
			}
			int edgsLength = edgs.size();
			boolean found = false;
			// 99999 marks "no record seen yet" for the current EDG, so level ends as the index of
			// its first record.
			int level = 99999;
			// For each edg of distinct edgNums, pick up the active records (end date is null(active) and cg status is approved(active))
			for (int i = 0; i < edgsLength; i++) {
				edgNumInArray = ((Long) edgs.get(i)).longValue();
				found = false;
				level  = 99999;
				for (int j = 0; j < edLength; j++) {
					edgNum = edEligibility[j].getEdgNum();
					if (edgNumInArray == edgNum) {
						if(level == 99999)
							level = j;
						// A status that is null would fail here.
						if (edEligibility[j].getCgStatusCd().equals("AP") && edEligibility[j].getPaymentEndDt() == null) {
							found = true;
							tempCargo = new EdEligibilityCargo();
							tempCargo = (EdEligibilityCargo) edEligibility[j].clone();
							edCargoArray.add(tempCargo);
						}
					}
				}
				if(!found) // if all the records of a edg are inactive then its first record is added
				{
					tempCargo = new EdEligibilityCargo();
					// Fallback clone of the EDG's first record.
					tempCargo = (EdEligibilityCargo) edEligibility[level].clone();
					edCargoArray.add(tempCargo);					
				}
			}
			edEligibilityUpdated = new EdEligibilityCargo[edCargoArray.size()];
			edCargoArray.toArray(edEligibilityUpdated);
			return edEligibilityUpdated;
		} catch (Exception e) {
			throw e;
		}
	}	
		
	/**
	 * Opens the EDG detail page for the trace id posted in edgtraceid. That text must parse as a
	 * long. The cert end date list for that trace id comes from the session cache or is built and
	 * cached; the page dates come from the updated records and recert rows.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map showSingleEDGDetail(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		try {
				
			request.put("hm",getSessionValue(request,"hm"));
			EdEligibilityCargo[] edEligibilityUpdated = null;
			String edgTraceId=null;
			edEligibilityUpdated = (EdEligibilityCargo[]) getSessionValue(request,"edEligCargoUpdated");
			request.put("edEligCargoUpdated", edEligibilityUpdated);
			edgTraceId = (String) request.get("edgtraceid");
			long edgTraceIdLong = new Long(edgTraceId);
			putSessionValue(request,"edgtraceid",edgTraceId);
			request.put("edgtraceid",edgTraceId);
			
			//CerEndDate to dispaly in the jsp
			HashMap certEndDateHashmap = (HashMap)getSessionValue(request,"CertEndDateArray");
			ArrayList certEndDateJsp = new ArrayList();
			
			// use the cert end dates cached in session for this edgTraceId, else build them and cache them
			HashMap certEndDateJspInSession = (HashMap)getSessionValue(request,"certEndDateJspInSession");
			// certEndDateJspInSession is keyed by the trace id text; execute resets it to an empty
			// map on each summary load.
			if(!(certEndDateJspInSession.isEmpty()) && certEndDateJspInSession.containsKey(edgTraceId)){
				certEndDateJsp = (ArrayList)certEndDateJspInSession.get(edgTraceId);
			}
			else{
				certEndDateJsp = new DiJspDataRetriever().getCertEndDateArrayLists(edgTraceIdLong,edEligibilityUpdated,certEndDateHashmap);
				certEndDateJspInSession.put(edgTraceId, certEndDateJsp);
				putSessionValue(request,"certEndDateJspInSession",certEndDateJspInSession);
			}
			
			request.put("certEndDateJsp",certEndDateJsp);
			putSessionValue(request,"certEndDateJsp",certEndDateJsp);
					
			//CerstartDate 
			EdCaseRecertDatesCargo[] recertDatesCargo = (EdCaseRecertDatesCargo[])getSessionValue(request,"recertDateCargo");	
			// The page's date texts come from the updated records for this trace id and the recert
			// rows.
			String datesForJsp[] = new DiJspDataRetriever().getEdgDetailsJspData(edEligibilityUpdated,edgTraceIdLong,recertDatesCargo);	
			
			request.put("datesForJsp",datesForJsp);
			putSessionValue(request,"datesForJsp",datesForJsp);
			
			request.put("recertDateCargo",recertDatesCargo);
			request.put("REQUESTED_PAGE_ID", "DIEDD");
		} catch (Exception e) {
			throw e;
		}
		return aMap;
	}
	
	/* 
	 * Refreshes the disposition reason map in request and session after the user
	 * selects rationales on the disposition page.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map refeshDispositionSummary(Map aMap) throws EJBException, Exception {
		
		Map request = (Map) aMap.get("requestScope");
		try {
			// Restores the submitting page's values first, so the page can redisplay with them.
			String pageId = (String) request.get("PAGE_ID");
			setValuesInRequest(request, pageId);
			HashMap dispositionReasonHashMap = (HashMap)getSessionValue(request,"dispositionReasonHashMap");
			EdEligibilityCargo[] edEligibilityDispose = (EdEligibilityCargo[]) getSessionValue(request,"edEligCargoDispose");
			DiJspInputReader diJspInputReader = new DiJspInputReader();
			// The reader returns nothing; its changes reach this method only through the map
			// passed in, which is then stored back.
			diJspInputReader.getModifiedDispoitionReasonMapAfterUserSelected(request,edEligibilityDispose,dispositionReasonHashMap);
			
			putSessionValue(request, "dispositionReasonHashMap", dispositionReasonHashMap);
			request.put("dispositionReasonHashMap", dispositionReasonHashMap);
		}		
		catch (Exception e) {
			throw e;		
		}
		return aMap;
	}

	/**
	 * This method is to handle the confirm override when override link is clicked for system dispositioned rationales.
	 * The row to confirm is not passed in as parameter but taken from session; the override written by
	 * overrideResultsOfDispostion is handed to the override process's alerts with the user.
	 * 
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map confirmOverrideOfDispostion(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		try {			
			String pageId = (String) request.get("PAGE_ID");
			EdEligibilityCargo[] edEligibilityDispose = (EdEligibilityCargo[]) getSessionValue(request,"edEligCargoDispose");
			
			// The disposition records must have been run today, otherwise error 1013 is raised
			boolean isEdbcRunDtToday = DateComparisons.dateEqualsDateInTimestamp(edEligibilityDispose[0].getEdbcRunDt(), DateComparisons
					.getRunDate());
			if (!isEdbcRunDtToday) {
				setValuesInRequest(request, pageId);
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("1013");
				GenericValidationException ve = new GenericValidationException(alError, alPlaces);
				setExceptionInfo(aMap, ve);
				throw ve;
			}
			HashMap hm = (HashMap) getSessionValue(request,"hm");
			User userInfo = null;
			userInfo = getUserInfo(request);
			String sUserId = userInfo.getUserId();
			long currentEmpId = userInfo.getEmpId();
			String caseMode = (String) hm.get("caseModeCd");
				
			// The records before and after override come from the session keys
			// overrideResultsOfDispostion stored.
			HashMap temp = new HashMap();
			temp.put("PAGE_ID", pageId);
			temp.put("USER_ID", sUserId);
			temp.put("empid", new Long(currentEmpId));
			temp.put("caseModeCd", caseMode);
			temp.put("edEligSysCargo", getSessionValue(request,"edEligSysCargo"));
			temp.put("edEligOverriddenCargo", getSessionValue(request,"edEligOverriddenCargo"));
			// Alerts for the confirmed override are generated with the page, user, employee and
			// case mode.
			DIOverrideBO.getInstance().generateAlerts(temp);
			
			// Putting the session values back into the request
			request.put("hm", getSessionValue(request,"hm"));
			request.put("authRepName", getSessionValue(request,"authRepName"));
			request.put("edEligCargoDispose", getSessionValue(request,"edEligCargoDispose"));
			request.put("curEmpId", getSessionValue(request,"curEmpId"));
			request.put("confirmOverrideSwitch", "NO");
			putSessionValue(request, "confirmOverrideSwitch", "NO");
			request.put("overrideSwitch", getSessionValue(request,"overrideSwitch"));
			// afterConfirmOfOverride YES and confirmOverrideSwitch NO tell DILTC the override was
			// confirmed.
			request.put("afterConfirmOfOverride", "YES");
			putSessionValue(request, "afterConfirmOfOverride", "YES");
			
			request.put("edgTraceIdOverridden", getSessionValue(request,"edgTraceIdOverridden"));
			request.put("secondPartyKey", getSessionValue(request,"secondPartyKey"));
			request.put("ottfRecords", getSessionValue(request,"ottfRecords"));
			request.put("edgTraceIdCredentialsMap", getSessionValue(request,"edgTraceIdCredentialsMap"));
			request.put("pageIdForNextFromDisposition", getSessionValue(request,"pageIdForNextFromDisposition"));
			request.put("disablePERecords", getSessionValue(request,"disablePERecords"));
			request.put("DispostionDataExists", getSessionValue(request,"DispostionDataExists"));
			request.put("isSupervisor", getSessionValue(request,"isSupervisor"));
			request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
			request.put("dispositionReasonHashMap", getSessionValue(request,"dispositionReasonHashMap"));
			
			request.put("edEligOverrideCargo", getSessionValue(request,"edEligOverrideCargo"));
			
			request.put("REQUESTED_PAGE_ID", "DILTC");
			
		} catch (GenericValidationException ve) {
			throw ve;
		} catch (Exception e) {
			Debug.println(e.getMessage());
			throw e;
		}
		return aMap;
	}



	/**
	 * Applies the pending overrides from the override page. It clones the records and IHFS budgets
	 * of each overridden trace id with the user's values, passes originals and clones to
	 * DIOverrideBO, then rereads the records. The records' run date must be today, or 1013 is
	 * raised.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map overrideResultsOfDispostion(Map aMap) throws EJBException, Exception
		    {
		        Map request = (Map) aMap.get("requestScope");
		        /**
		         * allOverrideDataForOverrideProcess =[0]-dispositionReasonHashMap [1]-overrideReasonTextArea [2]-overridenEdgTraceIdArrayList
		         */
		        try
		        {
		            String pageId = (String) request.get("PAGE_ID");
		            // The three-entry list showOverrideEligibilityResults created: [0] reasons,
		            // [1] override texts, [2] overridden trace ids as text.
		            ArrayList allOverrideDataForOverrideProcess = (ArrayList) getSessionValue(request, "allOverrideDataForOverrideProcess");
		            HashMap overrideData = new HashMap();
		            ArrayList edgTraceIdUpdated = (ArrayList) allOverrideDataForOverrideProcess.get(2);
		            EdEligibilityCargo[] edEligibilityDispose =
		                (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoDispose");

		            boolean isEdbcRunDtToday = DateComparisons.dateEqualsDateInTimestamp(edEligibilityDispose[0].getEdbcRunDt(),
		                    DateComparisons.getRunDate());

		            if (!isEdbcRunDtToday)
		            {
		                setValuesInRequest(request, pageId);
		                ArrayList alError = new ArrayList();
		                ArrayList alPlaces = new ArrayList();
		                alError.add("1013");
		                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
		                setExceptionInfo(aMap, ve);
		                throw ve;
		            }

		            // IHFS budgets read on the override page's first visit; none means no IHFS
		            // clones.
		            EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo =
		                (EdEligIhfsBudgetCargo[]) getSessionValue(request, "edEligIhfsBudgetOverride");
		            ArrayList edEligOverrideOriginal = new ArrayList();
		            ArrayList edEligOverrideUpdated = new ArrayList();
		            ArrayList edOverrideIhfsOriginal = new ArrayList();
		            ArrayList edOverrideIhfsUpdated = new ArrayList();

		            EdEligibilityCargo edEligibilityCargoTemp = null;
		            EdEligIhfsBudgetCargo edIhfsCargoTemp = null;
		            int edgTraceIdUpdatedSize = edgTraceIdUpdated.size();
		            int edEligLen = edEligibilityDispose.length;
		            int edIhfsLen = (edEligIhfsBudgetCargo == null) ? 0 : edEligIhfsBudgetCargo.length;
		            long edgTraceIdUp = 0;
		            HashMap otherOverridesMap = (HashMap) getSessionValue(request, "allOverrideData1");
		            ArrayList otherOverride = null;
		            double[] otherAmounts = null;

		            for (int i = 0; i < edgTraceIdUpdatedSize; i++)
		            {
		                // Each trace id is text in the list and must parse as a long. Its
		                // seven-entry list from allOverrideData1 must exist.
		                edgTraceIdUp = new Long((String) edgTraceIdUpdated.get(i)).longValue();
		                otherOverride = (ArrayList) otherOverridesMap.get((String) edgTraceIdUpdated.get(i));
		                // Amount layout as used here: [0] net countable CE, [1] net countable SS,
		                // [4] copay, [5] benefit amount. Indexes 2 and 3 are not read.
		                otherAmounts = (double[]) otherOverride.get(3);

		                for (int j = 0; j < edEligLen; j++)
		                {
		                    if (edgTraceIdUp == edEligibilityDispose[j].getEdgTraceId())
		                    {
		                        // The first matching record is kept as the original and cloned
		                        // with the new benefit status, benefit amount and copay.
		                        edEligOverrideOriginal.add(edEligibilityDispose[j]);
		                        edEligibilityCargoTemp = new EdEligibilityCargo();
		                        edEligibilityCargoTemp = (EdEligibilityCargo) edEligibilityDispose[j].clone();

		                        edEligibilityCargoTemp.setBenefitStatus((String) otherOverride.get(0));
		                        edEligibilityCargoTemp.setBenefitAmt(otherAmounts[5]);
		                        edEligibilityCargoTemp.setCopayAmt(otherAmounts[4]);
		                        edEligOverrideUpdated.add(edEligibilityCargoTemp);
		                        break;
		                    }
		                }

		                // The first matching IHFS budget gets the two net countable amounts.
		                for (int j = 0; j < edIhfsLen; j++)
		                {
		                    if (edgTraceIdUp == edEligIhfsBudgetCargo[j].getEdgTraceId())
		                    {
		                        edOverrideIhfsOriginal.add(edEligIhfsBudgetCargo[j]);
		                        edIhfsCargoTemp = new EdEligIhfsBudgetCargo();
		                        edIhfsCargoTemp = (EdEligIhfsBudgetCargo) edEligIhfsBudgetCargo[j].clone();
		                        edIhfsCargoTemp.setNetCntblCeAmt(otherAmounts[0]);
		                        edIhfsCargoTemp.setNetCntblSsAmt(otherAmounts[1]);
		                        edOverrideIhfsUpdated.add(edIhfsCargoTemp);
		                        break;
		                    }
		                }

		            }

		            EdEligibilityCargo[] edEligibility = null;

		            if ((edEligOverrideOriginal != null) && (edEligOverrideOriginal.size() > 0))
		            {
		                edEligibility = new EdEligibilityCargo[edEligOverrideOriginal.size()];
		                edEligOverrideOriginal.toArray(edEligibility);
		                // The originals are also stored in session for
		                // confirmOverrideOfDispostion's alerts.
		                overrideData.put("edEligSysCargo", edEligibility);
		                putSessionValue(request, "edEligSysCargo", edEligibility);
		            }

		            if ((edEligOverrideUpdated != null) && (edEligOverrideUpdated.size() > 0))
		            {
		                edEligibility = new EdEligibilityCargo[edEligOverrideUpdated.size()];
		                edEligOverrideUpdated.toArray(edEligibility);
		                overrideData.put("edEligOverriddenCargo", edEligibility);
		                putSessionValue(request, "edEligOverriddenCargo", edEligibility);
		            }

		            EdEligIhfsBudgetCargo[] edEligibilityIhfs = null;

		            if ((edOverrideIhfsOriginal != null) && (edOverrideIhfsOriginal.size() > 0))
		            {
		                edEligibilityIhfs = new EdEligIhfsBudgetCargo[edOverrideIhfsOriginal.size()];
		                edOverrideIhfsOriginal.toArray(edEligibilityIhfs);
		                overrideData.put("edEligIhfsSysCargo", edEligibilityIhfs);
		            }

		            if ((edOverrideIhfsUpdated != null) && (edOverrideIhfsUpdated.size() > 0))
		            {
		                edEligibilityIhfs = new EdEligIhfsBudgetCargo[edOverrideIhfsUpdated.size()];
		                edOverrideIhfsUpdated.toArray(edEligibilityIhfs);
		                overrideData.put("edEligIhfsOverriddenCargo", edEligibilityIhfs);
		            }

		            HashMap failureReason = (HashMap) allOverrideDataForOverrideProcess.get(0);
		            HashMap overrideReasonTextArea = (HashMap) allOverrideDataForOverrideProcess.get(1);

		            overrideData.put("dispositionReasonsLtc", failureReason);
		            overrideData.put("overrideReasonsLtc", overrideReasonTextArea);
		            // The user id comes from the session here; the employee id comes from the user
		            // info.
		            overrideData.put("USER_ID", getSessionValue(request, "USER_ID"));
		            overrideData.put("empid", new Long(getUserInfo(request).getEmpId()));
		            DIOverrideBO.getInstance().overrideResults(overrideData);
		            HashMap hm = (HashMap) getSessionValue(request,"hm");
		            String caseNumber = (String)hm.get("caseNum");
		            Timestamp tsRunDate = DateComparisons.getRunDate();
		            EdEligibilityCargo [] edEligibilityBeforeOverride = (EdEligibilityCargo [])
		            getSessionValue(request,"edEligCargoDispose");
		            int iLength = edEligibilityBeforeOverride.length;
		            // Trace ids joined as "101, 102" select the records after the override.
		            StringBuffer edgCreateSeqListBuffer = new StringBuffer();
					for(int i=0;i<iLength;i++)
					{
						if(i== iLength - 1)
							edgCreateSeqListBuffer.append(edEligibilityBeforeOverride[i].getEdgTraceId());
						else
							edgCreateSeqListBuffer.append(edEligibilityBeforeOverride[i].getEdgTraceId()
									+ ", " );
					}
					String edgCreateSeqList = edgCreateSeqListBuffer.toString();

					Object[] objLst = new Object[3];
					objLst[0] = new Long(caseNumber);
					objLst[1] = tsRunDate;
					objLst[2] = edgCreateSeqList;

					EdEligibilityCollection edCol = new EdEligibilityCollection(null);
					EdEligibilityCargo[] edEligibilityAfterOverride =
						(EdEligibilityCargo[]) edCol.select("findByEdgCreateSeqList",objLst);
					// From now on, edEligCargoDispose holds the overridden records.
					request.put("edEligCargoDispose",edEligibilityAfterOverride);
					putSessionValue(request,"edEligCargoDispose",edEligibilityAfterOverride);

					DIUtil dIUtil = new DIUtil();
				    EdEligOverrideCargo[] edEligOverrideCargo =
		            dIUtil.getEdEligOverrideResults(new Long(caseNumber));
				    request.put("edEligOverrideCargo",edEligOverrideCargo);
				    putSessionValue(request,"edEligOverrideCargo",edEligOverrideCargo);

				    request.put("hm",hm);
				    String authRepName = (String)getSessionValue(request,"authRepName");
				    request.put("authRepName",authRepName);
				    request.put("curEmpId",getSessionValue(request,"curEmpId"));
				    request.put("edgTraceIdOverridden",getSessionValue(request,"edgTraceIdOverridden"));
				    // confirmOverrideSwitch YES and overrideSwitch NO make DILTC offer
				    // confirmation.
				    request.put("confirmOverrideSwitch","YES");
				    putSessionValue(request,"confirmOverrideSwitch","YES");
				    request.put("overrideSwitch","NO");
				    putSessionValue(request,"overrideSwitch","NO");
				    request.put("afterConfirmOfOverride",getSessionValue(request,"afterConfirmOfOverride"));
				    request.put("ottfRecords",getSessionValue(request,"ottfRecords"));
				    request.put("edgTraceIdCredentialsMap",getSessionValue(request,"edgTraceIdCredentialsMap"));
				    request.put("pageIdForNextFromDisposition",
				    		getSessionValue(request,"pageIdForNextFromDisposition"));
				    request.put("disablePERecords",getSessionValue(request,"disablePERecords"));
				    request.put("secondPartyKey",getSessionValue(request,"secondPartyKey"));
				    request.put("DispostionDataExists",getSessionValue(request,"DispostionDataExists"));
				    request.put("isSupervisor",getSessionValue(request,"isSupervisor"));


				    request.put("COLLECT_RSC_FIN_INFO",getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
					request.put("dispositionReasonHashMap",getSessionValue(request,"dispositionReasonHashMap"));
					request.put("REQUESTED_PAGE_ID","DILTC");
		        }

		        catch (GenericValidationException ve)
		        {
		            throw ve;
		        }
		        catch (Exception e)
		        {
		            Debug.println(e.getMessage());
		            throw e;
		        }

		        return aMap;
		    }


	/**
	 * Saves the EDG detail page. The reader applies the posted values to the updated records and
	 * recert rows, tracks changed trace ids, and returns the trace id to show next. A new FS
	 * record created by the update first causes the session arrays to be refreshed from the
	 * database.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map updateSingleEDGDetail(Map aMap) throws EJBException, Exception
    {

        Map request = (Map) aMap.get("requestScope");

        try
        {

            EdEligibilityCargo[] edEligibilityDispose = null;
            EdEligibilityCargo[] edEligibilityUpdated =
                (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoUpdated");

            EdCaseRecertDatesCargo[] recertDatesCargo =
                (EdCaseRecertDatesCargo[]) getSessionValue(request, "recertDateCargo");

            String edgTraceId = (String) getSessionValue(request, "edgtraceid");


            ArrayList certEndDateJsp = (ArrayList) getSessionValue(request, "certEndDateJsp");

            HashMap certEndDateJspInSession = (HashMap) getSessionValue(request, "certEndDateJspInSession");

	       String userId = getUserInfo(request).getUserId();
	        edEligibilityDispose = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoDispose");

	        ArrayList edgTraceFsNewInEdEligUpdate = new ArrayList();
	        ArrayList edgTraceIdUpdatedInEdgDetails = (ArrayList)getSessionValue(request,"edgTraceIdUpdatedInEdgDetails");

	        // A missing list is replaced by an empty one, so the reader can always add to it.
	        if(edgTraceIdUpdatedInEdgDetails == null)
	        	edgTraceIdUpdatedInEdgDetails = new ArrayList();

	        DiJspInputReader diJspInputReader =new DiJspInputReader();
	        	long tempTraceId = diJspInputReader.updatedCargoOfEdgDetailsInputData(request,userId,
	        			edEligibilityDispose,edEligibilityUpdated,recertDatesCargo,edgTraceId,
	        			certEndDateJsp,certEndDateJspInSession,
	        			edgTraceIdUpdatedInEdgDetails,edgTraceFsNewInEdEligUpdate);

			if(edgTraceFsNewInEdEligUpdate!=null && !edgTraceFsNewInEdEligUpdate.isEmpty()){
        		//refresh edelig arrays and others
        		refreshDispositonSummaryForDatabaseUpdates(aMap);
        		// After the refresh, the FS certification step rebuilds the updated records from
        		// the new disposed records.
        		edEligibilityDispose = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoDispose");
        		Long edgTraceIdUpdatedForFS = (Long) edgTraceFsNewInEdEligUpdate.get(0);
        		long edgTraceIdLongFs  = edgTraceIdUpdatedForFS.longValue();

        		DiFsCertification diFsCertification = new DiFsCertification();
        		edEligibilityUpdated  = diFsCertification.refreshedUpdatedValuesOfEdEligUpdatedCargo(edEligibilityDispose,
        				edEligibilityUpdated,edgTraceIdLongFs,certEndDateJspInSession,edgTraceIdUpdatedInEdgDetails,
        				edgTraceFsNewInEdEligUpdate,certEndDateJsp);

        		// When the page was showing the old FS trace id, it switches to the second id in
        		// the list.
        		if(edgTraceIdLongFs == tempTraceId){
	        		tempTraceId = ((Long) edgTraceFsNewInEdEligUpdate.get(1)).longValue();
        		}

			} //FS UPDATE ENDS

			request.put("certEndDateJsp",certEndDateJsp);
			putSessionValue(request, "certEndDateJsp", certEndDateJsp);
			putSessionValue(request, "certEndDateJspInSession", certEndDateJspInSession);
			putSessionValue(request,"edgTraceIdUpdatedInEdgDetails",edgTraceIdUpdatedInEdgDetails);
			putSessionValue(request, "recertDateCargo", recertDatesCargo);
	        request.put("recertDateCargo", recertDatesCargo);
	        request.put("edEligCargoUpdated", edEligibilityUpdated);
	        putSessionValue(request, "edEligCargoUpdated", edEligibilityUpdated);
	        // The trace id is kept as text in both scopes for the next detail visit.
	        request.put("edgtraceid",String.valueOf(tempTraceId));
            putSessionValue(request, "edgtraceid", String.valueOf(tempTraceId));

            DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
            String[] datesForJsp = diJspDataRetriever.getEdgDetailsJspData(edEligibilityUpdated,
            			(tempTraceId) , recertDatesCargo);
            request.put("datesForJsp", datesForJsp);
            putSessionValue(request, "datesForJsp", datesForJsp);
            request.put("REQUESTED_PAGE_ID", "DIEDD");
            request.put("hm", getSessionValue(request,"hm"));


        }
        catch (Exception e)
        {
            throw e;
        }

        return aMap;
    }

    /**
     * Undoes the edits of the current EDG detail. Five date and code fields of its updated records
     * return to their original values, and the recert due dates of its EDG return to the cloned
     * originals. It then rebuilds the cert end date list and the page dates.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map resetSingleEDGDetails(Map aMap) throws EJBException, Exception
    {
        Map request = (Map) aMap.get("requestScope");

        try
        {
            EdEligibilityCargo[] edEligibilityUpdated = null;
            EdEligibilityCargo[] edEligibilityOrignal = null;
            edEligibilityOrignal = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoDisposeOriginal");
            edEligibilityUpdated = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoUpdated");


            EdCaseRecertDatesCargo[] recertDatesCargo =
                (EdCaseRecertDatesCargo[]) getSessionValue(request, "recertDateCargo");

            EdCaseRecertDatesCargo[] recertDatesCargoOrg =
                    (EdCaseRecertDatesCargo[]) getSessionValue(request, "recertDateCargoOrg");

            String edgTraceId = (String) getSessionValue(request, "edgtraceid");

            request.put("edgtraceid",edgTraceId);

            long edgTraceIdLong = new Long(edgTraceId).longValue();
            long  edOrg = edEligibilityOrignal.length;
            long edgNumber = 0;
            long edEDGs = edEligibilityUpdated.length;
            int locationOfEdg = 0;
            //find the index or location of the EDG associated to the trace id
            for(int i=0;i< edOrg;i++){
            	// The first original with the trace id is used. With none, index 0 is used.
            	if((edEligibilityOrignal[i].getEdgTraceId()) == edgTraceIdLong){
            		locationOfEdg = i;
            		break;
            	}
            }

            int recertLen = 0;
            for(int i=0;i< edEDGs;i++){
            	// Only the first updated record with the trace id is reset.
            	if(edEligibilityUpdated[i].getEdgTraceId() == edgTraceIdLong){
            		edEligibilityUpdated[i].setSpReviewCd(edEligibilityOrignal[locationOfEdg].getSpReviewCd());
            		edEligibilityUpdated[i].setSpReviewDt(edEligibilityOrignal[locationOfEdg].getSpReviewDt());
            		edEligibilityUpdated[i].setExpeditedDetermDt(edEligibilityOrignal[locationOfEdg].getExpeditedDetermDt());
            		edEligibilityUpdated[i].setDelayReasonCd(edEligibilityOrignal[locationOfEdg].getDelayReasonCd());
            		edEligibilityUpdated[i].setEstimatedEligEndDt(edEligibilityOrignal[locationOfEdg].getEstimatedEligEndDt());
            		edgNumber = edEligibilityUpdated[i].getEdgNum();
            		recertLen = recertDatesCargo.length;
            		for(int j=0;j<recertLen;j++){
            			if(recertDatesCargo[j].getEdgNum() == edgNumber){
            				// The original due date is taken by the same index, which relies on
            				// recertDateCargoOrg being built in the same order as recertDateCargo.
            				recertDatesCargo[j].setRecertReviewDueDt(recertDatesCargoOrg[j].getRecertReviewDueDt());
            			}
            		}
            		break;
            	}
            }

            ArrayList edgTraceIdUpdatedInEdgDetails = (ArrayList)getSessionValue(request,"edgTraceIdUpdatedInEdgDetails");

            if(edgTraceIdUpdatedInEdgDetails == null)
            	edgTraceIdUpdatedInEdgDetails = new ArrayList();
            // The trace id text is removed from the changed list, so multipleDispose does not
            // treat it as edited.
            edgTraceIdUpdatedInEdgDetails.remove(edgTraceId);
            putSessionValue(request,"edgTraceIdUpdatedInEdgDetails",edgTraceIdUpdatedInEdgDetails);
            HashMap certEndDateHashmap  = (HashMap) getSessionValue(request, "CertEndDateArray");
            DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();

            // The cert end date list is rebuilt from the reset values and replaces the cached one
            // for this trace id.
            ArrayList certEndDateJsp =
                diJspDataRetriever.getCertEndDateArrayLists(edgTraceIdLong, edEligibilityUpdated,
                        certEndDateHashmap);
            request.put("certEndDateJsp",certEndDateJsp);
			putSessionValue(request, "certEndDateJsp", certEndDateJsp);

			HashMap certEndDateJspInSession = (HashMap) getSessionValue(request, "certEndDateJspInSession");
			certEndDateJspInSession.put(edgTraceId,certEndDateJsp);
			putSessionValue(request, "certEndDateJspInSession", certEndDateJspInSession);

            putSessionValue(request, "edEligCargoUpdated", edEligibilityUpdated);
            request.put("edEligCargoUpdated", edEligibilityUpdated);


            request.put("hm", getSessionValue(request,"hm"));
            String[] datesForJsp =
                new DiJspDataRetriever().getEdgDetailsJspData(edEligibilityUpdated, edgTraceIdLong ,
                        recertDatesCargo);
                putSessionValue(request, "recertDateCargo", recertDatesCargo);
                request.put("recertDateCargo", recertDatesCargo);


            request.put("datesForJsp", datesForJsp);
            putSessionValue(request, "datesForJsp", datesForJsp);
            request.put("REQUESTED_PAGE_ID", "DIEDD");


        }
        catch (Exception e)
        {
            Debug.println(e.getMessage());
            throw e;
        }

        return aMap;
    }

	
/**
 * Redisplays the disposition summary from session alone; nothing is reread.
 */
private Map disposeSummary(Map aMap) throws EJBException,Exception{
	Map request = (Map) aMap.get("requestScope");
	try {
	
		request.put("hm", getSessionValue(request,"hm"));
		request.put("authRepName", getSessionValue(request,"authRepName"));		
		request.put("dispositionReasonHashMap", getSessionValue(request,"dispositionReasonHashMap"));
		request.put("edEligCargoDispose", getSessionValue(request,"edEligCargoDispose"));
		request.put("edgTraceIdOverridden", getSessionValue(request,"edgTraceIdOverridden"));
		request.put("curEmpId", getSessionValue(request,"curEmpId"));
		request.put("confirmOverrideSwitch", getSessionValue(request,"confirmOverrideSwitch"));
		request.put("overrideSwitch", getSessionValue(request,"overrideSwitch"));
		request.put("secondPartyKey", getSessionValue(request,"secondPartyKey"));
		request.put("afterConfirmOfOverride", getSessionValue(request,"afterConfirmOfOverride"));
		request.put("ottfRecords", getSessionValue(request,"ottfRecords"));
		request.put("edgTraceIdCredentialsMap", getSessionValue(request,"edgTraceIdCredentialsMap"));
		request.put("pageIdForNextFromDisposition", getSessionValue(request,"pageIdForNextFromDisposition"));
		request.put("disablePERecords", getSessionValue(request,"disablePERecords"));
		request.put("DispostionDataExists", getSessionValue(request,"DispostionDataExists"));
		request.put("isSupervisor", getSessionValue(request,"isSupervisor"));
		request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
		request.put("edEligOverrideCargo", getSessionValue(request,"edEligOverrideCargo"));
		request.put("ottfDisplayTraceIds", getSessionValue(request,"ottfDisplayTraceIds"));
		request.put("authStatusMap", getSessionValue(request,"authStatusMap"));
		request.put("edbcActionCdMap", getSessionValue(request,"edbcActionCdMap"));
		request.put("edEligibiityCargoforSuspend", getSessionValue(request,"edEligibiityCargoforSuspend"));
		request.put("NoticeReasonRescords", getSessionValue(request,"NoticeReasonRescords"));
		
		// Both DILTC and DCDIZ requests come back as DILTC.
		request.put("REQUESTED_PAGE_ID", "DILTC");
		return aMap;
		
		
	}catch (Exception e){
		throw e;
		
	}
	
}




/**
 * Redisplays the EDG detail page from the values updateSingleEDGDetail or showSingleEDGDetail left
 * in session.
 */
private Map edgDetails(Map aMap) throws EJBException,Exception{
	Map request = (Map) aMap.get("requestScope");
	try {
		
		
		  HashMap hm = (HashMap) getSessionValue(request,"hm");
		  request.put("hm", hm); 
		  request.put("edEligCargoUpdated", getSessionValue(request,"edEligCargoUpdated"));
		  request.put("edgtraceid", getSessionValue(request,"edgtraceid"));
		  request.put("datesForJsp", getSessionValue(request,"datesForJsp"));
		request.put("certEndDateJsp", getSessionValue(request,"certEndDateJsp"));
		request.put("recertDateCargo", getSessionValue(request,"recertDateCargo"));
		request.put("REQUESTED_PAGE_ID", "DIEDD");
		
		return aMap;
		
		
	}catch (Exception e){
		Debug.println(e.getMessage());
		throw e;
		
	}
	
}

/**
 * Loads the override page (DIOES). On its first visit after the disposition page was loaded, the
 * EDG numbers with their benefit months (edgNumberMonthYear), the EDGs' IHFS budgets and the three
 * lists the override process reads (failure reasons, override reasons, the trace ids overridden)
 * go to the session and the first EDG month is shown; a later visit shows the EDG month chosen
 * last. The month is shown as refeshEdgNumberList shows it.
 */
private Map showOverrideEligibilityResults(Map aMap) throws EJBException,Exception{
	Map request = (Map) aMap.get("requestScope");
	HashMap hm = (HashMap) getSessionValue(request,"hm");
	String caseNum = (String) hm.get("caseNum");
	// The first visit after execute is detected by the case number: execute sets
	// OverrideVisitedCaseNumber to null.
	if (!caseNum.equals(getSessionValue(request,"OverrideVisitedCaseNumber"))) {
		EdEligibilityCargo[] edEligibilityDispose=(EdEligibilityCargo[])getSessionValue(request,"edEligCargoDispose");
		// Per EDG number, the list of its benefit months, which the override page offers.
		putSessionValue(request,"edgNumberMonthYear",getEdgNumberMonthYear(edEligibilityDispose));
		putSessionValue(request,"edEligIhfsBudgetOverride",new DIUtil().getEdEligIhfsBudgetCargo(edEligibilityDispose));
		ArrayList allOverrideDataForOverrideProcess = (ArrayList) getSessionValue(request, "allOverrideDataForOverrideProcess");
		// The list is filled only while empty, so the first visit after each execute sets the
		// three entries.
		if (allOverrideDataForOverrideProcess.isEmpty()) {
			allOverrideDataForOverrideProcess.add(new HashMap());
			allOverrideDataForOverrideProcess.add(new HashMap());
			allOverrideDataForOverrideProcess.add(getSessionValue(request,"edgTraceIdOverridden"));
		}
		putSessionValue(request,"allOverrideDataForOverrideProcess",allOverrideDataForOverrideProcess);
		putSessionValue(request,"OverrideVisitedCaseNumber",caseNum);
		// The first disposed record's EDG number and month are shown first.
		request.put("edgNumber",String.valueOf(edEligibilityDispose[0].getEdgNum()));
		request.put("monthandYear",DateComparisons.getStringDate(edEligibilityDispose[0].getPaymentBegDt()));
	} else {
		// Later visits return to the EDG and month chosen last.
		request.put("edgNumber",getSessionValue(request,"edgNumberSelected"));
		request.put("monthandYear",getSessionValue(request,"monthYearSelected"));
	}
	return refeshEdgNumberList(aMap);
}

/**
 * The benefit months (DateComparisons.getStringDate of the payment begin date) of each EDG number
 * of the disposed EDGs, keyed by the EDG number's text, in the EDGs' order.
 */
private HashMap getEdgNumberMonthYear(EdEligibilityCargo[] edEligibilityDispose) {
	HashMap edgNumberMonthYear = new HashMap();
	// Example: EDG 5 in months m1 and m2 and EDG 7 in m1 give {"5": [m1, m2], "7": [m1]}.
	for (int i = 0; i < edEligibilityDispose.length; i++) {
		String edgNumber = String.valueOf(edEligibilityDispose[i].getEdgNum());
		String monthYear = DateComparisons.getStringDate(edEligibilityDispose[i].getPaymentBegDt());
		ArrayList monthYearList = (ArrayList) edgNumberMonthYear.get(edgNumber);
		if (monthYearList == null) {
			monthYearList = new ArrayList();
			edgNumberMonthYear.put(edgNumber, monthYearList);
		}
		// A month is listed once per EDG even when several records share it.
		if (!monthYearList.contains(monthYear)) {
			monthYearList.add(monthYear);
		}
	}
	return edgNumberMonthYear;
}


/**
 * Shows one EDG month on the override page. A newly chosen EDG number starts at its first month;
 * otherwise the posted month is used. The values for the matching record are read from
 * allOverrideData1, or created from the record and cached there on first sight.
 */
@TransactionAttribute(TransactionAttributeType.REQUIRED)
public Map refeshEdgNumberList(Map aMap) throws EJBException,Exception{
	  Map request = (Map) aMap.get("requestScope");
	 
	try {
				
		
		  HashMap hm = (HashMap) getSessionValue(request,"hm");
		  
		  request.put("hm", hm);
		  String edgNumberInContext=(String)request.get("edgNumber");
		  String edgNumberFromSession=(String)getSessionValue(request,"edgNumberSelected");
		  
		
		  HashMap edgNumberList = (HashMap) getSessionValue(request,"edgNumberMonthYear");
		  String monthYearSelected=null;
		  // The chosen EDG must be in edgNumberMonthYear, since its first month is read without a
		  // check.
		  if(!edgNumberInContext.equals(edgNumberFromSession)){
		  ArrayList monthYear=(ArrayList)edgNumberList.get(edgNumberInContext);
		  monthYearSelected = (String) monthYear.get(0);
		  }else{
		   monthYearSelected=(String)request.get("monthandYear");  
		   
		  }
		  String typeOfAssistanceLtc=null;
		  String benefitStatusCdDiFromJsp=null;
		  String benefitStatusCdDi=null;
		  String overrideReason1="";
		  long edgTraceIdOverride=0;
		  String dispositionReasonCdDi="";
		  double[]overrideAmountData=new double[6];
		  for(int i=0;i<6;i++){
			  overrideAmountData[i]=0; 
		  }
	
		  String programType=null;
		  int j=0;
		  
		  EdEligibilityCargo[] edEligibilityDispose=(EdEligibilityCargo[])getSessionValue(request,"edEligCargoDispose");
		  int edEligDisposeLen=edEligibilityDispose.length;
		  // The first record with this EDG number and month gives the trace id. With no match, the
		  // trace id stays 0 and index 0 is used.
		  for(int i=0;i<edEligDisposeLen;i++){
			  if(edgNumberInContext.equals(String.valueOf(edEligibilityDispose[i].getEdgNum()))){
				  if(monthYearSelected.equals(DateComparisons.getStringDate(edEligibilityDispose[i].getPaymentBegDt()))){
					edgTraceIdOverride= edEligibilityDispose[i].getEdgTraceId();
					j=i;
					break;
				  }
			  }
		  }
		  HashMap otherOverridesMap=(HashMap) getSessionValue(request,"allOverrideData1");
		  ArrayList otherOverride=null;
		  // First sight of this trace id: a seven-entry list is built from the record.
		  if(!otherOverridesMap.containsKey(String.valueOf(edgTraceIdOverride))){
			  edgTraceIdOverride= edEligibilityDispose[j].getEdgTraceId();
			  
			  benefitStatusCdDi = edEligibilityDispose[j].getCgStatusCd();
			  benefitStatusCdDiFromJsp=edEligibilityDispose[j].getBenefitStatus();
			  // Entries 2, 3 and 5 start at the benefit amount and entry 4 at the copay; entries 0
			  // and 1 take the IHFS net countable amounts when a budget matches.
			  overrideAmountData[2]=edEligibilityDispose[j].getBenefitAmt();
			  overrideAmountData[3]=edEligibilityDispose[j].getBenefitAmt();
			  overrideAmountData[4]=edEligibilityDispose[j].getCopayAmt();
			  overrideAmountData[5]=edEligibilityDispose[j].getBenefitAmt();
			  typeOfAssistanceLtc=edEligibilityDispose[j].getTypeOfAssistanceCd();
			  programType=edEligibilityDispose[j].getProgramCd();
			 
			  EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo=(EdEligIhfsBudgetCargo[])getSessionValue(request,"edEligIhfsBudgetOverride");
			  int edLen=0;
			  if(edEligIhfsBudgetCargo != null && edEligIhfsBudgetCargo.length > 0 ){
				  edLen=edEligIhfsBudgetCargo.length;
			  }
				  
			  for(int i=0;i<edLen;i++){
				  if(edEligIhfsBudgetCargo[i].getEdgTraceId()==edgTraceIdOverride){	
					  overrideAmountData[0]=edEligIhfsBudgetCargo[i].getNetCntblCeAmt();
					  overrideAmountData[1]=edEligIhfsBudgetCargo[i].getNetCntblSsAmt();
					  
					break;
				  }
			  }
		
		  
			  // Entry layout: benefit status, reason code, override reason, amounts, assistance type, program, cg status
			  otherOverride=new ArrayList();
			  otherOverride.add(benefitStatusCdDiFromJsp);
			  otherOverride.add(dispositionReasonCdDi);
			  otherOverride.add(overrideReason1);
			  otherOverride.add(overrideAmountData);
			  otherOverride.add(typeOfAssistanceLtc);
			  otherOverride.add(programType);
			  otherOverride.add(benefitStatusCdDi);
			  // The list is cached under the trace id text, so the user's changes survive moving
			  // between months.
			  otherOverridesMap.put(String.valueOf(edgTraceIdOverride), otherOverride);
			  putSessionValue(request,"allOverrideData1",otherOverridesMap);
		  } else{
			  // A cached list is reused as the user last left it.
			  otherOverride=(ArrayList)otherOverridesMap.get(String.valueOf(edgTraceIdOverride));
			  benefitStatusCdDiFromJsp=(String) otherOverride.get(0);
			  dispositionReasonCdDi=(String) otherOverride.get(1);
			  overrideReason1=(String) otherOverride.get(2);
			  overrideAmountData=(double[]) otherOverride.get(3);
			  typeOfAssistanceLtc=(String) otherOverride.get(4);
			  programType=(String) otherOverride.get(5);
			  benefitStatusCdDi= (String) otherOverride.get(6);
		  }
		
		 
		  
		 
		  Map alvaluesAldisplay=null;
		  Map alvaluesAldisplay1=null;
		  DiJspRefTableReader diJspRefTableReader=new DiJspRefTableReader();
		 
		  // The status and reason lists are read only when there is a benefit status; otherwise
		  // null goes to the page.
		  if(benefitStatusCdDiFromJsp != null) {
			  alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCdDiFromJsp,"DIBENEFITSTATUS");
		  }
		  request.put("edgStatusList",alvaluesAldisplay);
		  putSessionValue(request,"edgStatusList",alvaluesAldisplay);
		  
		  
		  putSessionValue(request,"edgStatusList",alvaluesAldisplay);
		  if(benefitStatusCdDiFromJsp != null){
		  alvaluesAldisplay1=diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCdDiFromJsp,"EDREASONCD","STATUS",dispositionReasonCdDi);
		  }
		  EDBCMAPERFORMANCELogger.debug("It's working till here");
		  request.put("dispositionReasonList",alvaluesAldisplay1);
		  putSessionValue(request,"dispositionReasonList",alvaluesAldisplay1);
		  request.put("programType",programType);
		  request.put("typeOfAssistanceLtc",typeOfAssistanceLtc);
		  request.put("cgStatusCd",benefitStatusCdDi);
		  putSessionValue(request,"typeOfAssistanceLtc",typeOfAssistanceLtc);
		  request.put("overrideReason11",overrideReason1);
		  request.put("overrideAmountData",overrideAmountData); 
		  // The chosen trace id, EDG and month are kept for updateOverrideResults and
		  // refeshEdgStatusInOverride.
		  putSessionValue(request,"edgTraceidSelected",String.valueOf(edgTraceIdOverride));
		  request.put("edgTraceidSelected",String.valueOf(edgTraceIdOverride));
		  putSessionValue(request,"edgNumberSelected",edgNumberInContext);
		  putSessionValue(request,"monthYearSelected",monthYearSelected);
		  request.put("edgNumberMonthYear",edgNumberList);
		  request.put("edgNumberSelected",edgNumberInContext);
		  request.put("monthYearSelected",monthYearSelected);
		  request.put("edEligOverrideCargo",getSessionValue(request,"edEligOverrideCargo"));
		  request.put("REQUESTED_PAGE_ID", "DIOES");
		  
		
				return aMap;
		  } catch (Exception e){
				Debug.println(e.getMessage());
					throw e;
				
			}
	
	}


/**
 * Refreshes the override page after the status dropdown changes. The posted status filters the
 * reason list, while the cached entry is left unchanged, so nothing is saved until
 * updateOverrideResults runs.
 */
@TransactionAttribute(TransactionAttributeType.REQUIRED)
public Map refeshEdgStatusInOverride(Map aMap) throws EJBException,Exception{
	
	  Map request = (Map) aMap.get("requestScope");
	try {
	
		  
		  HashMap hm = (HashMap) getSessionValue(request,"hm");
		  request.put("hm", hm); 
		  String benefitStatusCdDiFromJsp=(String)request.get("eDGStatus");
		  String edgTraceIdInContext =(String) getSessionValue(request,"edgTraceidSelected");
		  String cgStatusCdDi=null;
		  String benefitStatusCdDi=null;
		  String typeOfAsstLtc = null;
		  String overrideReason11="";
		  String dispositionReasonCdDi="";
		  String programType=null;
		  double[]overrideAmountData;
		  HashMap otherOverridesMap=(HashMap) getSessionValue(request,"allOverrideData1");
		  // The entry of the trace id chosen last must exist in allOverrideData1.
		  ArrayList otherOverride=(ArrayList)otherOverridesMap.get(edgTraceIdInContext);
		  benefitStatusCdDi=benefitStatusCdDiFromJsp;
		  overrideReason11=(String) otherOverride.get(2);
		  overrideAmountData=(double[]) otherOverride.get(3);
		  typeOfAsstLtc=(String) otherOverride.get(4);
		  programType=(String) otherOverride.get(5);
		  cgStatusCdDi=(String) otherOverride.get(6);
		 
		  Map alvaluesAldisplay=null;
		  Map alvaluesAldisplay1=null;
		
		  DiJspRefTableReader diJspRefTableReader=new DiJspRefTableReader();
		  EDBCMAPERFORMANCELogger.debug("Its working till here");
		  if(benefitStatusCdDi != null){
		 alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCdDi,"DIBENEFITSTATUS");
		  }
		  
		  
		 
		 	request.put("edgStatusList", alvaluesAldisplay);
		    putSessionValue(request,"edgStatusList",alvaluesAldisplay);
		   if(benefitStatusCdDi != null){
		   // The reason list is built with no preselected reason.
		   alvaluesAldisplay1=diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCdDi,"EDREASONCD","STATUS",dispositionReasonCdDi);
		  
		   }
		   EDBCMAPERFORMANCELogger.debug("Still working");
		   	request.put("dispositionReasonList",alvaluesAldisplay1);
		   putSessionValue(request,"dispositionReasonList",alvaluesAldisplay1);
		    // The values go into session too, so setValuesInRequest can redisplay DIOES.
		    request.put("cgStatusCd",cgStatusCdDi);
		    putSessionValue(request,"cgStatusCd",cgStatusCdDi);
		    request.put("programType",programType);
		    putSessionValue(request,"programType",programType);
		    request.put("edgTraceidSelected",getSessionValue(request,"edgTraceidSelected"));
		     request.put("typeOfAssistanceLtc",typeOfAsstLtc);
		     putSessionValue(request,"typeOfAssistanceLtc",typeOfAsstLtc);
		    request.put("overrideReason11",overrideReason11);
		    putSessionValue(request,"overrideReason11",overrideReason11);
		    request.put("overrideAmountData",overrideAmountData); 
		    putSessionValue(request,"overrideAmountData",overrideAmountData);
		    request.put("edgNumberMonthYear",getSessionValue(request,"edgNumberMonthYear"));
		    request.put("edgNumberSelected",getSessionValue(request,"edgNumberSelected"));
			request.put("monthYearSelected",getSessionValue(request,"monthYearSelected"));
		    request.put("REQUESTED_PAGE_ID", "DIOES");
		    
		   
			return aMap;
			} catch (Exception e){
				Debug.println(e.getMessage());
					throw e;
				
			}

	}

/**
 * Restores the override values of the chosen trace id from edEligCargoDisposeOriginal and the IHFS
 * budgets. It replaces the cached entry, clearing the reason and the override text.
 */
@TransactionAttribute(TransactionAttributeType.REQUIRED)
public Map resetEdgNumberList(Map aMap) throws EJBException,Exception{
	  Map request = (Map) aMap.get("requestScope");
	 
	try {
			
		  HashMap hm = (HashMap) getSessionValue(request,"hm");
		  request.put("hm", hm);
		  String edgTraceIdInContext=(String) getSessionValue(request,"edgTraceidSelected");
		  String edgNumberInContext=(String)request.get("edgNumber");
		 
		  HashMap edgNumberList = (HashMap) getSessionValue(request,"edgNumberMonthYear");
		  String monthYearSelected=(String)request.get("monthandYear");
		  String typeOfAssistanceLtc=null;
		  String benefitStatusCdDiFromJsp=null;
		  String benefitStatusCdDi=null;
		  String overrideReason1="";
		  String dispositionReasonCdDi="";
		  double[]overrideAmountData=new double[6];
		for(int i=0;i<6;i++){
			  overrideAmountData[i]=0; 
		  }
		  String programType=null;
		  HashMap otherOverridesMap=(HashMap) getSessionValue(request,"allOverrideData1");
		  // The original set, so the values come from before any edit.
		  EdEligibilityCargo[] edEligibilityDispose=(EdEligibilityCargo[])getSessionValue(request,"edEligCargoDisposeOriginal");
		  int edEligDisposeLen=edEligibilityDispose.length;
		 
		  // The first original with this trace id fills the status and amounts; with none, they
		  // stay null and 0.
		  for(int i=0;i<edEligDisposeLen;i++){
			  if(edgTraceIdInContext.equals(String.valueOf(edEligibilityDispose[i].getEdgTraceId()))){
				  benefitStatusCdDi = edEligibilityDispose[i].getCgStatusCd();
				  benefitStatusCdDiFromJsp=edEligibilityDispose[i].getBenefitStatus();
				  overrideAmountData[2]=edEligibilityDispose[i].getBenefitAmt();
				  overrideAmountData[3]=edEligibilityDispose[i].getBenefitAmt();
				  overrideAmountData[4]=edEligibilityDispose[i].getCopayAmt();
				  overrideAmountData[5]=edEligibilityDispose[i].getBenefitAmt();
				  typeOfAssistanceLtc=edEligibilityDispose[i].getTypeOfAssistanceCd();
				  programType=edEligibilityDispose[i].getProgramCd();
				
				  break;
			  }
		  }
		  EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo=(EdEligIhfsBudgetCargo[])getSessionValue(request,"edEligIhfsBudgetOverride");
		  int edLen=0;
		  if(edEligIhfsBudgetCargo != null && edEligIhfsBudgetCargo.length > 0 ){
			  edLen=edEligIhfsBudgetCargo.length;
		  }
			  
		  for(int i=0;i<edLen;i++){
			  if(String.valueOf(edEligIhfsBudgetCargo[i].getEdgTraceId()).equals(edgTraceIdInContext)){	
				  overrideAmountData[0]=edEligIhfsBudgetCargo[i].getNetCntblCeAmt();
				  overrideAmountData[1]=edEligIhfsBudgetCargo[i].getNetCntblSsAmt();
				  
				break;
			  }
		  }

		ArrayList  otherOverride=new ArrayList();
		 otherOverride.add(benefitStatusCdDiFromJsp);
		  otherOverride.add(dispositionReasonCdDi);
		  otherOverride.add(overrideReason1);
		  otherOverride.add(overrideAmountData);
		 otherOverride.add(typeOfAssistanceLtc);
		  otherOverride.add(programType);
		  otherOverride.add(benefitStatusCdDi);
		  // The rebuilt entry replaces the cached one under the same key.
		  otherOverridesMap.put(edgTraceIdInContext,otherOverride);
		  putSessionValue(request,"allOverrideData1",otherOverridesMap);
		  Map alvaluesAldisplay=null;
		  Map alvaluesAldisplay1=null;
		
		  DiJspRefTableReader diJspRefTableReader=new DiJspRefTableReader();
		  if(benefitStatusCdDiFromJsp != null){
		 alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCdDiFromJsp,"DIBENEFITSTATUS");
		  }
		  EDBCMAPERFORMANCELogger.debug("Still working");
		  request.put("edgStatusList",alvaluesAldisplay);
		  putSessionValue(request,"edgStatusList",alvaluesAldisplay);
		  if(benefitStatusCdDiFromJsp != null){
		  alvaluesAldisplay1=diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCdDiFromJsp,"EDREASONCD","STATUS",dispositionReasonCdDi);
		  EDBCMAPERFORMANCELogger.debug("It's working");
		  }
		  request.put("dispositionReasonList",alvaluesAldisplay1);
		  putSessionValue(request,"dispositionReasonList",alvaluesAldisplay1);
		  request.put("cgStatusCd",benefitStatusCdDi);
		  request.put("programType",programType);
		  request.put("typeOfAssistanceLtc",typeOfAssistanceLtc);
		  putSessionValue(request,"typeOfAssistanceLtc",typeOfAssistanceLtc);
		  request.put("overrideReason11",overrideReason1);
		  request.put("overrideAmountData",overrideAmountData); 
		  putSessionValue(request,"edgTraceidSelected",edgTraceIdInContext);
		  request.put("edgTraceidSelected",edgTraceIdInContext);
		  putSessionValue(request,"edgNumberSelected",edgNumberInContext);
		  putSessionValue(request,"monthYearSelected",monthYearSelected);
		  request.put("edgNumberMonthYear",edgNumberList);
		  request.put("edgNumberSelected",edgNumberInContext);
		  request.put("monthYearSelected",monthYearSelected);
		  request.put("edEligOverrideCargo",getSessionValue(request,"edEligOverrideCargo"));
		  request.put("REQUESTED_PAGE_ID", "DIOES");
		
				return aMap;
		  } catch (Exception e){
				Debug.println(e.getMessage());
					throw e;
				
			}
	
	}


  /**
   * Saves the override page's inputs into the cached entry of the chosen trace id. Any change
   * marks the trace id as overridden and sets overrideSwitch YES for DILTC.
   */
  @TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map updateOverrideResults(Map aMap) throws EJBException, Exception 
    {
        Map request = (Map) aMap.get("requestScope");
        try
    	{
            String edgTraceIdInContext=(String)getSessionValue(request, "edgTraceidSelected");

            HashMap otherOverridesMap=(HashMap)getSessionValue(request, "allOverrideData1");
            //get override values
            String edgStatusFromJsp = (String) request.get("eDGStatus");
            String dispositionReasonFromJsp = (String) request.get("dispositionReason");
            String overrideReasonFromJsp = (String) request.get("overrideReason");
            String iHFSAmountFromJSP=(String)request.get("iHFSCapitolExpenditure");
            String iHFSServiceAmountFromJsp=(String)request.get("iHFSServiceSubsidyExpense");
            String iHFSWarrantAmountFromJsp=(String)request.get("iHFSWarrantAmount");
            String tLCAmountFromJsp=(String)request.get("tLCAmount");
            String copayAmountFromJsp=(String)request.get("copayAmount");
            String grossBenefitAmtFromJsp=(String)request.get("grossBenefitAmount");
            // otherOverride holds: status, disposition reason, override reason, amounts,
            // type of assistance, program type and cg status code
            String overrideSwitch = "NO";
            // The entry must exist, which refeshEdgNumberList ensures.
            ArrayList otherOverride=(ArrayList)otherOverridesMap.get(edgTraceIdInContext);
            
            String benefitStatusCd=(String)otherOverride.get(0);
            String selectedCd=(String)otherOverride.get(1);
            String overrideReason=(String)otherOverride.get(2);
            double[] overrideAmtData=(double[]) otherOverride.get(3);
            String typeOfAsst=(String)otherOverride.get(4);
            String programType=(String)otherOverride.get(5);
            
            request.put("cgStatusCd", otherOverride.get(6));
            
            ArrayList allOverrideDataForOverrideProcess = (ArrayList) getSessionValue(request, "allOverrideDataForOverrideProcess");
            /*
                      Arraylist
                               object0 HashMap failureReason
                               object1 HashMap overrideReason
                               object2 edgTraceIdConfirmOverride
                               */
            HashMap failureReason=null; 
            HashMap overrideReasonTextArea=null;
            ArrayList edgTraceIdUpdated=null;
            // When the list is empty, its three entries are created here in the order
            // overrideResultsOfDispostion reads them.
            if(allOverrideDataForOverrideProcess.size()>0)
            {
            failureReason=(HashMap)allOverrideDataForOverrideProcess.get(0);
            overrideReasonTextArea=(HashMap)allOverrideDataForOverrideProcess.get(1);
            edgTraceIdUpdated=(ArrayList) allOverrideDataForOverrideProcess.get(2);
            }
            else
            {
              failureReason=new  HashMap();
              allOverrideDataForOverrideProcess.add(failureReason);
              overrideReasonTextArea=new  HashMap();
              allOverrideDataForOverrideProcess.add(overrideReasonTextArea);
              edgTraceIdUpdated=new  ArrayList();
              allOverrideDataForOverrideProcess.add(edgTraceIdUpdated);
            }
         
        
        // The posted status must be present, since equals is called on it.
        if (!edgStatusFromJsp.equals(benefitStatusCd)) 
        {
                benefitStatusCd = edgStatusFromJsp;
                otherOverride.set(0,edgStatusFromJsp);
                overrideSwitch = "YES";
                
        }
         // Amounts are compared as text with String.valueOf of the stored double, so "150.0"
         // matches a stored 150 while "150" does not; text that is not a number fails when parsed.
         if (copayAmountFromJsp != null && copayAmountFromJsp.length()>0 && !copayAmountFromJsp.equals(String.valueOf(overrideAmtData[4]))) 
         {
               overrideAmtData[4]= new Double(copayAmountFromJsp).doubleValue();
                overrideSwitch = "YES";
         }
         if (grossBenefitAmtFromJsp != null && grossBenefitAmtFromJsp.length()>0 && !grossBenefitAmtFromJsp.equals(String.valueOf(overrideAmtData[5])))
         {
              overrideAmtData[5]=  new Double(grossBenefitAmtFromJsp).doubleValue();
          
                overrideSwitch = "YES";
         }
        
        // Posted fields map to the amount entries: capital expenditure [0], service subsidy [1],
        // warrant [2], TLC [3], copay [4], gross benefit [5].
        if (iHFSWarrantAmountFromJsp != null && iHFSWarrantAmountFromJsp.length()>0 && !iHFSWarrantAmountFromJsp.equals(String.valueOf(overrideAmtData[2]))) 
        {
                overrideAmtData[2]= new Double(iHFSWarrantAmountFromJsp).doubleValue();
                overrideSwitch = "YES";
                

        }
        if (tLCAmountFromJsp != null && tLCAmountFromJsp.length()>0 && !tLCAmountFromJsp.equals(String.valueOf(overrideAmtData[3])))
        {
               overrideAmtData[3]= new Double(tLCAmountFromJsp).doubleValue();
                overrideSwitch = "YES";
                
        }
  
        // A new reason is also recorded under the trace id in the reason map read by
        // overrideResultsOfDispostion.
        if (dispositionReasonFromJsp != null && dispositionReasonFromJsp.length()>0 && !dispositionReasonFromJsp.equals(selectedCd)) 
        {
                selectedCd = dispositionReasonFromJsp;
                failureReason.put(edgTraceIdInContext, dispositionReasonFromJsp);
                otherOverride.set(1,dispositionReasonFromJsp);
              
                overrideSwitch = "YES";
        }
        // The override text is recorded in the same way in the override text map.
        if (overrideReasonFromJsp != null && overrideReasonFromJsp.length()>0 && !overrideReasonFromJsp.equals(overrideReason)) 
        {
                overrideReason = overrideReasonFromJsp;
                otherOverride.set(2,overrideReasonFromJsp);
                overrideReasonTextArea.put(edgTraceIdInContext, overrideReasonFromJsp);
                overrideSwitch = "YES";
                

        }
        if (iHFSAmountFromJSP != null && iHFSAmountFromJSP.length()>0 && !iHFSAmountFromJSP.equals(String.valueOf(overrideAmtData[0])))
        {
              overrideAmtData[0]=  new Double(iHFSAmountFromJSP).doubleValue();
                overrideSwitch = "YES";
                
        }
       
        if (iHFSServiceAmountFromJsp != null && iHFSServiceAmountFromJsp.length()>0 && !iHFSServiceAmountFromJsp.equals(String.valueOf(overrideAmtData[1])))
        {
               overrideAmtData[1]= new Double(iHFSServiceAmountFromJsp).doubleValue();
               overrideSwitch = "YES";
        }
        
        
        if(overrideSwitch.equals("YES"))
        {
        // The trace id is appended on each save that changes something.
        edgTraceIdUpdated.add(edgTraceIdInContext);
            
             putSessionValue(request, "afterConfirmOfOverride", "NO");
           putSessionValue(request, "confirmOverrideSwitch", "NO");
            putSessionValue(request, "overrideSwitch", "YES");
        }
        
        Map alvaluesAldisplay = null;
        Map alvaluesAldisplay1 = null;
       
        DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
        if (benefitStatusCd != null) 
        {
            alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCd,"DIBENEFITSTATUS");
        }
        request.put("edgStatusList", alvaluesAldisplay);
        putSessionValue(request, "edgStatusList", alvaluesAldisplay);
         
        if (benefitStatusCd != null) 
        {
            
            alvaluesAldisplay1 = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCd,"EDREASONCD", "STATUS",selectedCd);
        EDBCMAPERFORMANCELogger.debug("It's working so far");
        }
        request.put("dispositionReasonList", alvaluesAldisplay1);
        putSessionValue(request, "dispositionReasonList", alvaluesAldisplay1);
        request.put("edgTraceidSelected",getSessionValue(request,"edgTraceidSelected"));
        request.put("typeOfAssistanceLtc", typeOfAsst);
        request.put("overrideReason11", overrideReason);
        
        putSessionValue(request, "allOverrideDataForOverrideProcess",allOverrideDataForOverrideProcess);
        putSessionValue(request, "allOverrideData1",otherOverridesMap);
        // edgTraceIdOverridden is the same list as the third entry of
        // allOverrideDataForOverrideProcess.
        request.put("edgTraceIdOverridden",edgTraceIdUpdated);
        putSessionValue(request,  "edgTraceIdOverridden",edgTraceIdUpdated);
        request.put("edEligOverrideCargo",getSessionValue(request,
                                                                       "edEligOverrideCargo"));
        request.put("programType",programType);
        request.put("hm", getSessionValue(request, "hm"));
        request.put("overrideAmountData",overrideAmtData);
        request.put("edgNumberMonthYear",  getSessionValue(request, "edgNumberMonthYear"));
        request.put("edgNumberSelected",getSessionValue(request, "edgNumberSelected"));
        request.put("monthYearSelected",getSessionValue(request, "monthYearSelected"));
        request.put("REQUESTED_PAGE_ID", "DIOES");
  
     
        return aMap;
    }
    catch (Exception e) 
            {
                Debug.println(e.getMessage());
                throw e;
            }
	}
    
    /**
     * Opens the services page. It lists the case's active individuals, takes the first individual
     * found, and shows that individual's service rows. Each empty lookup raises 999. edEligCargo2
     * must be in session, because its first record supplies MedicaidTP.
     */
    private Map serviceDetails(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        		try
        		{
                    HashMap hm=(HashMap)getSessionValue(request, "hm");
					 request.put("hm", hm);
                    String pageId = (String) request.get("PAGE_ID");
 
                    /*
                    Retrieve case individual cargos for the given case
                    Get unique list of individual ids
                    Retrieve individual records for the individual ids.
                    For the individual, show the associated services.
                    */
                    String tempCaseNum=(String)hm.get("caseNum");
                    long caseNum = new Long(tempCaseNum);
                    DiFindByBO diFindByBO = new DiFindByBO();
                    DcCaseIndividualCargo[] dcCaseIndvCargo = diFindByBO.getDcCaseIndivCargoAllActive(caseNum);
                    if(dcCaseIndvCargo == null || dcCaseIndvCargo.length <= 0) {
                        setValuesInRequest(request, pageId);
                        ArrayList alError = new ArrayList();
                        ArrayList alPlaces = new ArrayList();
                     alError.add("999");
                        GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                        setExceptionInfo(aMap, ve);
                        throw ve;
                    }
                    // Individual ids are joined as "1,2,3" for findByIndvId.
                    StringBuffer sbIndvList = new StringBuffer();
                    int temp = dcCaseIndvCargo.length - 1;
                    for(int i = 0; i < dcCaseIndvCargo.length; i++) {
                        sbIndvList.append(String.valueOf(dcCaseIndvCargo[i].getIndvId()));
                        if(i < temp) {
                            sbIndvList.append(",");
                        }
                    }
                    Object[] objList = new Object[1];
                    objList[0] = sbIndvList.toString();
                    DcIndvCollection dcIndvCollection = new DcIndvCollection();
                    DcIndvCargo[] dcIndvCargoRecords = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", objList);
					if(dcIndvCargoRecords == null || dcIndvCargoRecords.length <= 0 ) {
						setValuesInRequest(request, pageId);
						ArrayList alError = new ArrayList();
						ArrayList alPlaces = new ArrayList();
						alError.add("999");
						GenericValidationException ve = new GenericValidationException(alError, alPlaces);
						setExceptionInfo(aMap, ve);
						throw ve;
					}
                    
                    long selectedIndvId = dcIndvCargoRecords[0].getIndvId();
                     EdIndvServiceDtlsCargo[] edIndvService = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
                     DIUtil diUtil = new DIUtil();
                     // The individual's rows are filtered from the session's edIndvAllServices.
                     EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargo =diUtil.getServicesIndvResults(new Long(selectedIndvId).longValue(),edIndvService);                   

					if(edIndvServiceDtlsCargo == null || edIndvServiceDtlsCargo.length <= 0 ) {
						setValuesInRequest(request, pageId);
						ArrayList alError = new ArrayList();
						ArrayList alPlaces = new ArrayList();
						alError.add("999");
						GenericValidationException ve = new GenericValidationException(alError, alPlaces);
						setExceptionInfo(aMap, ve);
						throw ve;
					}
                     request.put("edIndvServices", edIndvServiceDtlsCargo);
                     putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
                  EdEligibilityCargo[] edMed = (EdEligibilityCargo[])getSessionValue(request, "edEligCargo2");
                            request.put("MedicaidTP", edMed[0].getTypeOfAssistanceCd());
                            putSessionValue(request, "MedicaidTP", edMed[0].getTypeOfAssistanceCd());   
                  request.put("selectedIndvID", ""+selectedIndvId);
                  putSessionValue(request, "selectedIndvID", ""+selectedIndvId);
                  request.put("hm", getSessionValue(request, "hm"));
       
                  request.put("dcIndvCargoToa", dcIndvCargoRecords);
                  putSessionValue(request, "dcIndvCargoToa", dcIndvCargoRecords);
                  request.put("REQUESTED_PAGE_ID", "DISSL");
                     
                  return aMap;
                 }
                 catch(Exception e)
                 {
                          Debug.println(e.getMessage());
                          throw e;
                 }
             
    }
    
    /**
     * Restores the chosen individual's services from the original rows and keeps the other
     * individuals' current rows; the combined set replaces edIndvAllServices.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map resetServices(Map aMap) throws EJBException, Exception {
          Map request = (Map) aMap.get("requestScope");
                    try
                    {
                            ArrayList edServiceTemp = new ArrayList();
                          String selectedIndvId = (String)request.get("selectedIndvID");
                          long selectedIndvIdLong = new Long(selectedIndvId);
                          request.put("selectedIndvID", selectedIndvId);
                          putSessionValue(request, "selectedIndvID", selectedIndvId);
                       
                       EdIndvServiceDtlsCargo[] edIndvServiceOrg = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllOrgServices");
                       DIUtil diUtil = new DIUtil();
                       // The chosen id is text from the request and must parse as a long.
                       EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargo =diUtil.getServicesIndvResults(selectedIndvIdLong,edIndvServiceOrg);                      

                        int lengthService = edIndvServiceDtlsCargo.length;
                        for(int i = 0; i < lengthService; i++)
                        {
                                edServiceTemp.add(edIndvServiceDtlsCargo[i]);
                        }
                       
                       EdIndvServiceDtlsCargo[] edIndvService = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
                        lengthService = edIndvService.length;
                                for(int i = 0; i < lengthService; i++)
                                {
                                        if  (edIndvService[i].getIndvId() != selectedIndvIdLong)
                                        {
                                        
                                                edServiceTemp.add(edIndvService[i]);
                                        }
                                }
                           EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargoCombined = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
                           edServiceTemp.toArray(edIndvServiceDtlsCargoCombined);
                           putSessionValue(request, "edIndvAllServices", edIndvServiceDtlsCargoCombined);
                           request.put("edIndvServices", edIndvServiceDtlsCargo);
                     putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
                        request.put("MedicaidTP", getSessionValue(request,
                                                                             "MedicaidTP"));
                        request.put("dcIndvCargoToa", getSessionValue(request,
                                                                                   "dcIndvCargoToa"));
                        request.put("hm", getSessionValue(request, "hm"));
                        request.put("REQUESTED_PAGE_ID", "DISSL");
                          
                       return aMap;
                      }
                      catch(Exception e)
                      {
                            
                        throw e;
                      }
      }

    
    /**
     * Shows another individual's rows from the current edIndvAllServices without changing them.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map refreshServices(Map aMap) throws EJBException, Exception {
          Map request = (Map) aMap.get("requestScope");
            
             try
             {
                  String selectedIndvId = (String)request.get("selectedIndvID");
                  request.put("selectedIndvID", selectedIndvId);
                  putSessionValue(request, "selectedIndvID", selectedIndvId);
                  EdIndvServiceDtlsCargo[] edIndvService = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
                  DIUtil diUtil = new DIUtil();
                  EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargo =diUtil.getServicesIndvResults(new Long(selectedIndvId).longValue(),edIndvService);                  
                  request.put("edIndvServices", edIndvServiceDtlsCargo);
                  putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
                  request.put("MedicaidTP", getSessionValue(request, "MedicaidTP"));
                  request.put("dcIndvCargoToa", getSessionValue(request,"dcIndvCargoToa"));
                  request.put("hm", getSessionValue(request, "hm"));
                  request.put("REQUESTED_PAGE_ID", "DISSL");
                  return aMap;
              }
                 catch(Exception e)
                {
                      Debug.println(e.getMessage());
                      throw e;
               }
     }
    
    /**
     * Applies the posted statuses to the shown rows and merges them with the other individuals'
     * rows into edIndvAllServices. Nothing is written to the database here.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map updateServices(Map aMap) throws EJBException, Exception {
          Map request = (Map) aMap.get("requestScope");
                   try
                   {
                            String selectedIndvId = (String)request.get("selectedIndvID");
                          request.put("selectedIndvID", selectedIndvId);
                          long selectedIndvIdLong = new Long(selectedIndvId);
                         request.put("MedicaidTP", getSessionValue(request, "MedicaidTP"));
                         request.put("dcIndvCargoToa", getSessionValue(request, 
                                                                                    "dcIndvCargoToa"));
                                               
                                                               
                         EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargo = 
                            (EdIndvServiceDtlsCargo [])getSessionValue(request, "edIndvServices");
                       int num = edIndvServiceDtlsCargo.length;
                       String tempEdbcStatus = null;
                        ArrayList edServiceTemp = new ArrayList();
                       for (int i = 0; i< num; i++)
                       {
                                // Row n of the page posts edbcStatus_n, counted from 1; a missing
                                // value sets the status to null.
                                tempEdbcStatus = (String)request.get("edbcStatus_" + (i+1));
                                edIndvServiceDtlsCargo[i].setEdbcStatusCd(tempEdbcStatus);
                                edServiceTemp.add(edIndvServiceDtlsCargo[i]);
                           }
                            putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);  
                            request.put("edIndvServices", edIndvServiceDtlsCargo);
                            request.put("hm", getSessionValue(request,
                                                                        "hm"));
                            request.put("REQUESTED_PAGE_ID","DISSL");
                            
                        EdIndvServiceDtlsCargo[] edIndvService = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
                        int lengthService = edIndvService.length;
                                for(int i = 0; i < lengthService; i++)
                                {
                                        if  (edIndvService[i].getIndvId() != selectedIndvIdLong)
                                        {
                                        
                                                edServiceTemp.add(edIndvService[i]);
                                        }
                                }
                           EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargoCombined = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
                           edServiceTemp.toArray(edIndvServiceDtlsCargoCombined);
                           putSessionValue(request, "edIndvAllServices", edIndvServiceDtlsCargoCombined);
                           request.put("REQUESTED_PAGE_ID","DISSL");
                            
                         return aMap;
                   }
                      catch(Exception e)
                      {
                              Debug.println(e.getMessage());
                              throw e;
                      }
          }
    
          /**
           * Writes each shown row with its posted status to the database, one update per row,
           * using the same numbering as updateServices.
           */
          @TransactionAttribute(TransactionAttributeType.REQUIRED)
          public Map disposeServices(Map aMap) throws EJBException, Exception {
                Map request = (Map) aMap.get("requestScope");
                       try
                       {
                              String selectedIndvId = (String)request.get("selectedIndvID");
                            request.put("selectedIndvID", selectedIndvId);
                           request.put("MedicaidTP", getSessionValue(request, "MedicaidTP"));
                           request.put("dcIndvCargoToa", getSessionValue(request, 
                                                                                      "dcIndvCargoToa"));
                                                                 
                           EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargo = 
                              (EdIndvServiceDtlsCargo [])getSessionValue(request, "edIndvServices");
                         int num = edIndvServiceDtlsCargo.length;
                         String tempEdbcStatus = null;
                          EdIndvServiceDtlsCollection col= new EdIndvServiceDtlsCollection();
                         for (int i = 0; i< num; i++)
                         {
                                  tempEdbcStatus = (String)request.get("edbcStatus_" + (i+1));
                                  edIndvServiceDtlsCargo[i].setEdbcStatusCd(tempEdbcStatus);
                                  col.setCargo(edIndvServiceDtlsCargo[i]);
                                  col.update(col);
                             }
                              putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);  
                              request.put("edIndvServices", edIndvServiceDtlsCargo);
                              request.put("hm", getSessionValue(request,
                                                                          "hm"));
                              request.put("REQUESTED_PAGE_ID","DISSL");
                              request.put("REQUESTED_PAGE_ID","DISSL");
                             return aMap;
                         }
                        catch(Exception e)
                        {
                                Debug.println(e.getMessage());
                                throw e;
                        }
            }    
   
    /**
     * Loads the EDG month details page (DIEMD). On its first visit after the disposition page was
     * loaded, the EDG numbers with their benefit months and an empty cache of the months shown go
     * to the session and the first EDG month is shown; a later visit shows the EDG month chosen
     * last. The month is shown as refeshEDGMonthDetails shows it.
     */
    private Map showEDGMonthDetails(Map aMap) throws EJBException, Exception 
    {
        Map request = (Map)aMap.get("requestScope");
        HashMap hm = (HashMap)getSessionValue(request,"hm");
        String caseNum = (String)hm.get("caseNum");
        // The first visit after execute is detected through EdgMonthVisitedCaseNumber, which
        // execute clears.
        if (!caseNum.equals(getSessionValue(request,"EdgMonthVisitedCaseNumber"))) {
            EdEligibilityCargo[] edEligibilityDispose = (EdEligibilityCargo[])getSessionValue(request,"edEligCargoDispose");
            putSessionValue(request,"edgMonthDetailsEdgNumberMonthYearList",getEdgNumberMonthYear(edEligibilityDispose));
            // An empty cache of shown months, keyed by trace id text.
            putSessionValue(request,"edgMonthDetailsAllData",new HashMap());
            putSessionValue(request,"EdgMonthVisitedCaseNumber",caseNum);
            request.put("edgNumber",String.valueOf(edEligibilityDispose[0].getEdgNum()));
            request.put("monthandYear",DateComparisons.getStringDate(edEligibilityDispose[0].getPaymentBegDt()));
        } else {
            request.put("edgNumber",getSessionValue(request,"edgMonthDetailsEdgNumberSelected"));
            request.put("monthandYear",getSessionValue(request,"edgMonthDetailsMonthYearSelected"));
        }
        return refeshEDGMonthDetails(aMap);
    }

	
	
	/**
	 * Shows one EDG month's amounts and reasons. The month rule is the same as the override
	 * page's, and the values are cached in edgMonthDetailsAllData per trace id.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map refeshEDGMonthDetails(Map aMap) throws EJBException, Exception{
		Map request = (Map)aMap.get("requestScope");
		try{
			HashMap hm = (HashMap)getSessionValue(request,"hm");
			request.put("hm", hm);
			
			
			String edgNumberInContext = (String)request.get("edgNumber");
			String edgNumberFromSession = (String)getSessionValue(request,"edgMonthDetailsEdgNumberSelected");
			HashMap edgNumberList = (HashMap)getSessionValue(request,"edgMonthDetailsEdgNumberMonthYearList");
			HashMap previousAuthorizedEDMsHashMap = (HashMap)getSessionValue(request,"previousAuthorizedEDMsHashMap");
			String monthYearSelected = null;
			if(!edgNumberInContext.equals(edgNumberFromSession)){
				
				ArrayList monthYear = (ArrayList)edgNumberList.get(edgNumberInContext);
				monthYearSelected =(String) monthYear.get(0);
			}else{
				monthYearSelected =(String) request.get("monthandYear");
			}
			long edgTraceIdEdgMonthDetails = 0;
			String benefitStatusCd = null;
			String selectedCd = "";
			String typeOfAsst = null;
			String programType = null;
			String streamLinedRepCdForFs = null;
			Map alvaluesAldisplay = null;
			// Eight amounts: [0] and [5] benefit, [1] penalty, [2] recoupment, [3] net, [4]
			// previously authorized, [6] net minus previous, [7] copay.
			double[] edgMonthAmtData = new double[8];
			for(int i=0; i<8; i++){
				edgMonthAmtData[i]=0;
			}
			EdEligibilityCargo[] edEligibilityDispose = null;
			int edEligDisposeLen = 0;
			int jLocation = 0;
			
			edEligibilityDispose = (EdEligibilityCargo[]) getSessionValue(request,"edEligCargoDispose");
			edEligDisposeLen = edEligibilityDispose.length;						
			// The first record with this EDG number and month gives the trace id; with no match,
			// index 0 is used.
			for(int j=0; j < edEligDisposeLen ; j++){
				if( edgNumberInContext.equals(String.valueOf(edEligibilityDispose[j].getEdgNum())) && 
					    monthYearSelected.equals(DateComparisons.getStringDate(edEligibilityDispose[j].getPaymentBegDt()))){
						edgTraceIdEdgMonthDetails = edEligibilityDispose[j].getEdgTraceId();
						jLocation = j;
						break;
				         }
		       }
	
	 HashMap otherEdgDetailsMap = (HashMap) getSessionValue(request,"edgMonthDetailsAllData");
	 ArrayList otherEdgDetails = null;
	 // A cached entry holds status, chosen reason, type, program, FS reporting code, amounts and
	 // reason list.
	 if(otherEdgDetailsMap.containsKey(String.valueOf(edgTraceIdEdgMonthDetails))){
		 otherEdgDetails = (ArrayList) otherEdgDetailsMap.get(String.valueOf(edgTraceIdEdgMonthDetails));
		 benefitStatusCd = (String)otherEdgDetails.get(0);
		 selectedCd = (String)otherEdgDetails.get(1);
		 typeOfAsst = (String)otherEdgDetails.get(2);
		 programType = (String)otherEdgDetails.get(3);
		 streamLinedRepCdForFs = (String)otherEdgDetails.get(4);
		 edgMonthAmtData = (double[])otherEdgDetails.get(5);
		 alvaluesAldisplay = (HashMap)otherEdgDetails.get(6);
		 
	 }else{
		 // The month shown is taken from the record actually used, which differs from the choice
		 // only when nothing matched.
		 monthYearSelected = DateComparisons.getStringDate(edEligibilityDispose[jLocation].getPaymentBegDt());
		 edgTraceIdEdgMonthDetails = edEligibilityDispose[jLocation].getEdgTraceId();
		 typeOfAsst = edEligibilityDispose[jLocation].getTypeOfAssistanceCd();
		 programType = edEligibilityDispose[jLocation].getProgramCd();
		 benefitStatusCd=edEligibilityDispose[jLocation].getBenefitStatus();
			if(programType.equals("FS")){
				streamLinedRepCdForFs = edEligibilityDispose[jLocation].getSimplifiedReportingGrpCd();
			} 
			edgMonthAmtData[0]=edEligibilityDispose[jLocation].getBenefitAmt();
			edgMonthAmtData[1]=edEligibilityDispose[jLocation].getPenaltyAmt();
			edgMonthAmtData[2]=edEligibilityDispose[jLocation].getRecoupmentAmt();
			edgMonthAmtData[3]=edEligibilityDispose[jLocation].getNetBenefitAmt();
			edgMonthAmtData[5]=edEligibilityDispose[jLocation].getBenefitAmt();
			edgMonthAmtData[7] = edEligibilityDispose[jLocation].getCopayAmt();
	       // Example: net 250 with 200 previously authorized gives [4] 200 and [6] 50; without a
	       // previous amount, both stay 0.
	       if(previousAuthorizedEDMsHashMap.containsKey(new Long(edgTraceIdEdgMonthDetails))){
	    	  edgMonthAmtData[4]= ((Double)previousAuthorizedEDMsHashMap.get(new Long(edgTraceIdEdgMonthDetails))).doubleValue(); 
	    	  edgMonthAmtData[6] = edgMonthAmtData[3] - edgMonthAmtData[4];
	       }
			
			otherEdgDetails = new ArrayList();
			otherEdgDetails.add(benefitStatusCd);
			otherEdgDetails.add("");
			otherEdgDetails.add(typeOfAsst);
			otherEdgDetails.add(programType);
			otherEdgDetails.add(streamLinedRepCdForFs);
			otherEdgDetails.add(edgMonthAmtData);
			otherEdgDetails.add(alvaluesAldisplay);
			otherEdgDetailsMap.put(String.valueOf(edgTraceIdEdgMonthDetails), otherEdgDetails);
	    }
	    // Tells the page whether a previous amount exists; kept in session for
	    // updateEdgMonthDetails and resetEdgMonthDetails.
	    if(previousAuthorizedEDMsHashMap.containsKey(new Long(edgTraceIdEdgMonthDetails))){
	    	request.put("previousAuthorizedRecordExists", "YES");
         	putSessionValue(request,"previousAuthorizedRecordExists","YES");
	    }else{
	    	request.put("previousAuthorizedRecordExists", "NO");
         	putSessionValue(request,"previousAuthorizedRecordExists","NO");
	    }
		DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
	    // The reason list is always rebuilt when there is a status, so the cached list is only
	    // used without one.
	    if(benefitStatusCd != null ){
	    	alvaluesAldisplay = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCd,"EDREASONCD", "STATUS",selectedCd);
			EDBCMAPERFORMANCELogger.debug("Still working");
		}
		request.put("edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
		request.put("edgMonthDetailsAmountData",edgMonthAmtData);
		request.put("fsStreamlinedReportingType",streamLinedRepCdForFs);
		request.put("typeOfAssistanceLtc",typeOfAsst);
		request.put("edgMonthDetailsEdgNumberMonthYearList",edgNumberList);
		request.put("edgMonthDetailsEdgNumberSelected",edgNumberInContext);
		request.put("edgMonthDetailsMonthYearSelected",monthYearSelected);
		request.put("REQUESTED_PAGE_ID","DIEMD");
		
	  	putSessionValue(request,"edgMonthDetailsAllData",otherEdgDetailsMap);
		putSessionValue(request,"edgMonthDetailsEdgTraceIdSelected",String.valueOf(edgTraceIdEdgMonthDetails));
		putSessionValue(request,"edgMonthDetailsEdgNumberMonthYearList",edgNumberList);
		putSessionValue(request,"edgMonthDetailsEdgNumberSelected",edgNumberInContext);
		putSessionValue(request,"edgMonthDetailsMonthYearSelected",monthYearSelected);
	  	putSessionValue(request,"edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
		}catch(Exception e){
    		throw e;
    	}
		return aMap;
	}
	
	/**
	 * Saves the reason chosen for the current EDG month into the cached entry and into the updated
	 * reasons map, keyed by Long trace id.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map updateEdgMonthDetails(Map aMap) throws EJBException, Exception{
	   Map request = (Map)aMap.get("requestScope");	
	   try{
		   String edgTraceIdInContext = (String)getSessionValue(request,"edgMonthDetailsEdgTraceIdSelected");
		   HashMap otherEdgDetailsMap = (HashMap)getSessionValue(request,"edgMonthDetailsAllData");
		   String dispositionReasonFromJsp = (String)request.get("dispositionReason");
		   ArrayList otherEdgDetails = (ArrayList) otherEdgDetailsMap.get(edgTraceIdInContext);
		   String benefitStatusCd = (String)otherEdgDetails.get(0);
		   String selectedCd = (String)otherEdgDetails.get(1);
		   String typeOfAsst = (String)otherEdgDetails.get(2);
		 String programType = (String)otherEdgDetails.get(3);
		 String streamLinedRepCdForFs = (String)otherEdgDetails.get(4);
		 double[] edgMonthAmtData = (double[])otherEdgDetails.get(5);
		 Map alvaluesAldisplay = (HashMap)otherEdgDetails.get(6);
		 Long edgTraceIdInContextLong = new Long(edgTraceIdInContext); 
		 HashMap updatedDispositionReason = (HashMap)getSessionValue(request,"edgMonthDetailsUpdatedDispositionReason");
		 // When the map has entries, its value for this trace id, possibly null, replaces the
		 // cached reason for the comparison.
		 if(updatedDispositionReason != null && updatedDispositionReason.size() > 0){
			 selectedCd = (String)updatedDispositionReason.get(edgTraceIdInContextLong);
		 }
		 
		 // The posted reason must be present, since equals is called on it.
		 if(!dispositionReasonFromJsp.equals(selectedCd)){
			selectedCd = dispositionReasonFromJsp;
			updatedDispositionReason.put(edgTraceIdInContextLong, dispositionReasonFromJsp);
		    otherEdgDetails.set(1,dispositionReasonFromJsp);
		 }
		 DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
		 if(benefitStatusCd != null ){
		    	  alvaluesAldisplay = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCd,"EDREASONCD", "STATUS",selectedCd);
				EDBCMAPERFORMANCELogger.debug("Still working");
			}
		
		 request.put("hm",getSessionValue(request,"hm"));	
		 request.put("edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
		 request.put("edgMonthDetailsAmountData",edgMonthAmtData);
		 request.put("fsStreamlinedReportingType",streamLinedRepCdForFs);
		 request.put("typeOfAssistanceLtc",typeOfAsst);
		 request.put("edgMonthDetailsEdgNumberMonthYearList",getSessionValue(request,"edgMonthDetailsEdgNumberMonthYearList"));
		 request.put("edgMonthDetailsEdgNumberSelected",getSessionValue(request,"edgMonthDetailsEdgNumberSelected"));
		 request.put("edgMonthDetailsMonthYearSelected",getSessionValue(request,"edgMonthDetailsMonthYearSelected"));
		 request.put("REQUESTED_PAGE_ID","DIEMD");
		 request.put("previousAuthorizedRecordExists", getSessionValue(request,"previousAuthorizedRecordExists"));
		 putSessionValue(request,"edgMonthDetailsAllData",otherEdgDetailsMap);
		 putSessionValue(request,"edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
		 putSessionValue(request,"edgMonthDetailsUpdatedDispositionReason",updatedDispositionReason);
	  }catch(Exception e){
		  Debug.println(e.getMessage());
		  throw e;
	  }
		 return aMap;
	}
	
	/**
	 * Clears the chosen reason of the current EDG month in both the cached entry and the updated
	 * reasons map, and rebuilds the reason list with none selected.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map resetEdgMonthDetails(Map aMap) throws EJBException, Exception{
		 Map request = (Map)aMap.get("requestScope");
		    try{
		         HashMap hm = (HashMap)getSessionValue(request,"hm");
				 request.put("hm", hm);
				 String edgTraceIdInContext = (String)getSessionValue(request,"edgMonthDetailsEdgTraceIdSelected");
				 HashMap otherEdgDetailsMap = (HashMap)getSessionValue(request,"edgMonthDetailsAllData");
				 
			     HashMap updatedDispositionReason = (HashMap)getSessionValue(request,"edgMonthDetailsUpdatedDispositionReason");
				 ArrayList otherEdgDetails = (ArrayList) otherEdgDetailsMap.get(edgTraceIdInContext);
				 String benefitStatusCd = (String)otherEdgDetails.get(0);
				 String typeOfAsst = (String)otherEdgDetails.get(2);
				 String programType = (String)otherEdgDetails.get(3);
				 String streamLinedRepCdForFs = (String)otherEdgDetails.get(4);
				 double[] edgMonthAmtData = (double[])otherEdgDetails.get(5);
				 otherEdgDetails.set(1,"");
				 otherEdgDetailsMap.put(edgTraceIdInContext,otherEdgDetails);
				 updatedDispositionReason.remove(new Long(edgTraceIdInContext));
				 Map alvaluesAldisplay = null;
				 DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
				 if(benefitStatusCd != null ){
				    	alvaluesAldisplay = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCd,"EDREASONCD", "STATUS","");
						EDBCMAPERFORMANCELogger.debug("Stil working");
					}
				
			    request.put("hm",getSessionValue(request,"hm"));	
			    request.put("edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
			    request.put("edgMonthDetailsAmountData",edgMonthAmtData);
			    request.put("fsStreamlinedReportingType",streamLinedRepCdForFs);
			    request.put("typeOfAssistanceLtc",typeOfAsst);
			    request.put("edgMonthDetailsEdgNumberMonthYearList",getSessionValue(request,"edgMonthDetailsEdgNumberMonthYearList"));
			    request.put("edgMonthDetailsEdgNumberSelected",getSessionValue(request,"edgMonthDetailsEdgNumberSelected"));
			    request.put("edgMonthDetailsMonthYearSelected",getSessionValue(request,"edgMonthDetailsMonthYearSelected"));
			    request.put("REQUESTED_PAGE_ID","DIEMD");
			    request.put("previousAuthorizedRecordExists", getSessionValue(request,"previousAuthorizedRecordExists"));
			    putSessionValue(request,"edgMonthDetailsAllData",otherEdgDetailsMap);
			    putSessionValue(request,"edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
			    putSessionValue(request,"edgMonthDetailsUpdatedDispositionReason",updatedDispositionReason);
			    
		    }catch(Exception e){
		    	Debug.println(e.getMessage());
		  		throw e;
		    }
			 return aMap;
	}

    
    /**
     * Copies from session into the request the values the named page needs to redisplay. Every
     * page gets hm, and REQUESTED_PAGE_ID always ends as pageId, whatever the branch set. pageId
     * must not be null.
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
    			request.put("edEligCargoDispose", (EdEligibilityCargo[]) this.getSessionValue(request, "edEligCargoDispose"));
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
	        	request.put("edEligCargoDispose", (EdEligibilityCargo[]) this.getSessionValue(request, "edEligCargoDispose"));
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
	        request.put("REQUESTED_PAGE_ID", pageId);
    	} catch (Exception e) {
    		Debug.println(e.getMessage());
    		throw e;
    	}
        return;
    }


	/**
	 * Opens the disposition summary from an alert: the case number posted as
	 * caseOrApplicationNumber becomes CASE_NUMBER in request and session, and PAGE_ID becomes
	 * DCDIZ.
	 */
	@TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public Map showEligibilitySummaryFromMyAlerts(Map aMap) throws EJBException, Exception {
        try {
            Debug.println("DiMultipleDispose.fromAlerts() Entered");
            Map request = (Map)aMap.get("requestScope");
            Map session = (Map)aMap.get("sessionScope");
            String scaseNum = (String)request.get("caseOrApplicationNumber");
            // Without a case number, 999 is raised with target EDESS.
            if (scaseNum == null || scaseNum.length() <= 0) {
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                request.put("REQUESTED_PAGE_ID", "EDESS");
                throw new GenericValidationException(alError, alPlaces);
            }
            request.put("CASE_NUMBER", new Long(scaseNum));
            request.put("PAGE_ID", "DCDIZ");
            session.put("CASE_NUMBER", new Long(scaseNum));
            // PAGE_ID DCDIZ sends execute down its branch that reads the request's Long
            // CASE_NUMBER.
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
	 * Rereads the disposable records from the database into both session arrays, and rebuilds the
	 * previous amounts and disabled records from them.
	 */
	private void refreshDispositonSummaryForDatabaseUpdates(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
		HashMap hm = (HashMap)this.getSessionValue(request, "hm");
		String caseNumber = (String)hm.get("caseNum");
		long bdcaseNumber = new Long(caseNumber);
		try {
			
			DiFindByBO diFindByBO = new DiFindByBO();
			// Two reads, one edited and one kept as the original, as in execute.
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
		// Always throws the code passed in, with errorPageId as the target.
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
    	// Any page other than DCSEF takes the case number from hm; DCSEF takes the request's
    	// CASE_NUMBER, whatever its type, through its text.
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
    	// The header is rebuilt for the case, and the first header error is thrown with the
    	// requested page as target.
    	hm = new DiJspDataRetriever().getHeaderValues(bdcaseNumber, errorMsg);
    	if (!errorMsg.isEmpty()) {
    		throwErrorMessage(aMap, (String)errorMsg.get(0), reqPageId);
    	}
    	request.put("hm", hm);
    	this.putSessionValue(request, "hm", hm);
    	try {
					// edEligCargo2 feeds the services page's MedicaidTP and setValuesInRequest.
					EdEligibilityCargo[] edCargoforNumberofChild = diFindByBO.readEdEligCargoForSERFinalPayment(bdcaseNumber);
					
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
							// A pending record run today whose SER copay change is not allowed
							// adds message 1400 once.
							if((edCargoBig[c].getCurrentEligInd()=='P')&&(DateComparisons.dateEqualsDateInTimestamp(tsRunDate,edCargoBig[c].getEdbcRunDt()))&&(edCargoBig[c].getSerCopayChangeAllowedSw()=='N')){
								alError.add("1400");
								setMessages(alError, alPlaces, request);
								break;
							}
						}
					}
		
					// PAGE_ID becomes DISEF for the page that follows.
					request.put("PAGE_ID", "DISEF");    			    			
		
					return aMap;
    	} catch (EDBCException ex) {
    		EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
    		throw ex;
    	}
    	
	}

	/**
	 * Shows the shortfall page with the session header and keeps the requested page.
	 */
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
    	// A PAGE_ID other than DISEF or DCSEF becomes DISEF, which is then the redisplay page on
    	// error; a null PAGE_ID stays null.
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
		// With a session header, its case number is used. Without one, the posted
		// caseOrApplicationNumber is used and the header is rebuilt.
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
		// Only program rows with code SE are kept.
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
	    
		// With SE rows, they are stored and the requested page is kept; without any, the method
		// raises 999.
		if(dcCaseProgramCargo != null && dcCaseProgramCargo.length > 0) {
			dcCaseProgramCargo[0].getRequestDt();
			this.putSessionValue(request, "dcCaseProgramCargo", dcCaseProgramCargo);
			request.put("dcCaseProgramCargo", dcCaseProgramCargo);
			this.putSessionValue(request, "currPage", reqPageId);
			request.put("currPage", reqPageId);
			return aMap;    
		} 
    	setValuesInRequest(request, pageId);
    	this.putSessionValue(request, "reqPageId", pageId);
      	request.put("reqPageId", pageId);
		ArrayList alError = new ArrayList();
    	ArrayList alPlaces = new ArrayList();
    	alError.add("999");
    	throw new GenericValidationException(alError, alPlaces);		
		
	}


	
	/**
	 * Returns aMap unchanged, keeping whatever target the caller set.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map updateCopayAdjAmt(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
		String pageId = (String)request.get("PAGE_ID");
	       return aMap;
    }

	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map updateCopayBdgAdjAmt(Map aMap) throws EJBException, Exception {
	       return aMap;
    }

	
	/**
	 * Opens the CDC service results. It reads the case's CDC services, the children and parents
	 * they name, and the disposable records. Each empty read raises 999 with the submitting page
	 * as target.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map showCDCServiceResults(Map aMap) throws EJBException, Exception {
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();	
		Map request = (Map)aMap.get("requestScope");
		HashMap hm=(HashMap)getSessionValue(request, "hm");
		request.put("hm",hm);
		String caseNum = (String)hm.get("caseNum");
		long bdcaseNum = Long.parseLong(caseNum);
		DIUtil edIndvCdcServiceAuthCargo = new DIUtil();
		String reqPageId = (String)request.get("REQUESTED_PAGE_ID");
		String pageId = (String)request.get("PAGE_ID");
		EdIndvCdcServiceAuthCargo[] cargoArray ;
		request.put("DispostionDataExists",  getSessionValue(request, "DispostionDataExists"));
		request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
	try{
		cargoArray = edIndvCdcServiceAuthCargo.readEdIndvCdcServices(bdcaseNum);
		if(null != cargoArray && cargoArray.length >0){ 
		   putSessionValue(request, "edIndvCDCServicecargo", cargoArray);
		   request.put("edIndvCDCServicecargo", cargoArray);
		   putSessionValue(request, "currPage", reqPageId);
		   request.put("currPage", reqPageId);
		}
		else {
			setValuesInRequest(request,pageId);
			
	    	alError.add("999");
			throw new GenericValidationException(alError, alPlaces );
		}// end of if condition
			
			DiFindByBO diFindByBO = new DiFindByBO();
			 // Child ids and parent ids are parallel arrays, one entry per service row.
			 long[] indvId = new long[cargoArray.length];
			 long[] parentIndvId = new long[cargoArray.length];
			for(int i=0;i<cargoArray.length;i++){
				indvId[i] = cargoArray[i].getChildIndvId();
				parentIndvId[i] = cargoArray[i].getPspId();
			}// end of for
			 
			 DcIndvCargo[] dcIndvCargo = diFindByBO.getDcIndvCargo(indvId);
			 if(null != dcIndvCargo && dcIndvCargo.length >0){
			    request.put("dcIndvCargoNotice",dcIndvCargo); 
			    putSessionValue(request, "dcIndvCargoNotice", dcIndvCargo);
			 }
			 else {
					setValuesInRequest(request,pageId);
					
			    	alError.add("999");
					throw new GenericValidationException(alError, alPlaces );
				}// end of if condition
			
			 DcIndvCargo[] dcParentIndvCargo = diFindByBO.getDcIndvCargo(parentIndvId);
			 if(null != dcParentIndvCargo && dcParentIndvCargo.length >0){
				    request.put("dcParentIndvId",dcParentIndvCargo); 
				    putSessionValue(request, "dcParentIndvId", dcParentIndvCargo);
				 }
				 else {
						setValuesInRequest(request,pageId);
						
				    	alError.add("999");
						throw new GenericValidationException(alError, alPlaces );
					}// end of if condition
			 
			 DiFindByBO diFindByBO1 = new DiFindByBO();
			 EdEligibilityCargo[] edCargoforNumberofChild = null;
			 // The disposable records are stored as edEligCargo2 for this page.
			 edCargoforNumberofChild = diFindByBO1.readEdEligCargoForDispose(bdcaseNum);
			 if(null !=edCargoforNumberofChild && edCargoforNumberofChild.length>0){
			    putSessionValue(request, "edEligCargo2", edCargoforNumberofChild);
			    request.put("edEligCargo2", edCargoforNumberofChild);
			 }
			 else {
					setValuesInRequest(request,pageId);
					
			    	alError.add("999");
					throw new GenericValidationException(alError, alPlaces );
				}// end of if condition
			 
			 request.put("REQUESTED_PAGE_ID", reqPageId);
		}// end of try
		
		catch(GenericValidationException ve){
			setExceptionInfo(aMap, ve);
			// Errors send the user back to the submitting page.
			request.put("REQUESTED_PAGE_ID", pageId);	
            throw ve;
		}// end of catch
		return aMap;
	}
	
	
	
	
	
	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map processDCSEF(Map aMap) throws EJBException, Exception {
		Debug.print("Entered processDCSEF Method");
		Map request = (Map)aMap.get("requestScope");
        request.get("CASE_NUMBER");
        getSessionValue(request, "edEligSerSerAuthFinalPayment");
        getSessionValue(request, "edDcSerPaidAmtsCargo");
		Debug.print("Exiting processDCSEF Method");
		return aMap;
	} 
	
	
	
	
	
	/**
	 * Opens the copay adjustment from an alert. The posted case number is used, PAGE_ID becomes
	 * DICPA for showSERCopayAdjustment, and the header is then rebuilt for the case.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map showCopayAdjAmtsFromMyAlerts(Map aMap) throws Exception {
		try {
			Debug.println("DiMultipleDispose.fromAlerts() Entered");
			Map request = (Map) aMap.get("requestScope");
			// The original PAGE_ID is read before it is overwritten, and becomes the final target.
			String reqPageId = (String) request.get("PAGE_ID");
			String scaseNum = (String) request.get("caseOrApplicationNumber");
			
			if (scaseNum == null || scaseNum.length() <= 0) {
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("999");
				request.put("REQUESTED_PAGE_ID", "EDESS");
				
				throw new GenericValidationException(alError, alPlaces);
			}
			long caseNum = Long.parseLong(scaseNum);
				request.put("CASE_NUMBER", new Long(scaseNum));
				request.put("PAGE_ID", "DICPA");
				request.put("CASE_NUMBER", new Long(scaseNum));
				aMap=this.showSERCopayAdjustment(aMap);
				
				 
				
				
				ArrayList errorMsg = new ArrayList();
				Map hm = new HashMap();
				hm = new DiJspDataRetriever().getHeaderValues(caseNum, errorMsg);
				if (!errorMsg.isEmpty())
					throwErrorMessage(aMap, (String) errorMsg.get(0), reqPageId);
				request.put("hm", hm);
				putSessionValue(request, "hm", hm);
				
			request.put("REQUESTED_PAGE_ID", reqPageId);
			Debug.println("DiMultipleDispose.fromAlerts() EXITED, CaseNumber="+ scaseNum);
			return aMap;
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap,ve);
			throw ve;
	    }// end of catch of GenericValidationException
	    catch(Exception e){
        	throw e;
        }
	}
	
	
	/**
	 * Searches the EDG correction page. It flags policy exception users (security function 4111),
	 * copies iqCaseNumber and iqEdgNumber to the page fields, and, when both are given, loads the
	 * EDG's first recert row and first eligibility row.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map search(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
	    try{
	    	User userInfo = getUserInfo(request);
	    	ISecurityFunctions securityBO = FwServiceFactory
			.getInstance().create(ISecurityFunctions.class);
	    	
	    	boolean isPolicyExceptionsUser = securityBO.isUserAuthorized(new Long(4111), userInfo);
	    	if(isPolicyExceptionsUser) {
	    		request.put("IS_CENTRAL_OFFICE_USER", "Y");
	    		
	    	}
	    	else {
	    		request.put("IS_CENTRAL_OFFICE_USER", "N");
	    	}
	    	
	    	
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
	    	request.put("PAGE_ID", "EDCOR");
	    	
	    	String caseNum = null;
	    	String edgNum = null;
	    	if(request.get("iqCaseNumber") != null) {
	    		request.put("caseNumber",(String) request.get("iqCaseNumber"));
	    		caseNum = ((String) request.get("iqCaseNumber"));
	    	}
	    	if(request.get("iqEdgNumber") != null) {
	    		request.put("edgNumber",(String) request.get("iqEdgNumber"));
	    		edgNum = ((String) request.get("iqEdgNumber"));
	    	}
	    	
		    // Blank or missing values skip the search and only set the flags.
		    if(caseNum != null && !caseNum.trim().equals("") && edgNum != null && !edgNum.trim().equals("")) {
	    		long caseNumber = Long.valueOf(caseNum);
	    		long edgNumber = Long.valueOf(edgNum);
	    		
	    		EdCaseRecertDatesCargo edCaseRecertCargo = new EdCaseRecertDatesCargo();
	    		edCaseRecertCargo.setCaseNum(caseNumber);
	    		edCaseRecertCargo.setEdgNum(edgNumber);
	    		EdCaseRecertDatesCollection edCaseRecertDatesColl = new EdCaseRecertDatesCollection();
	    		edCaseRecertDatesColl.setCargo(edCaseRecertCargo); 
	    		
	    		// No recert row raises 21830; no eligibility row raises 21829.
	    		EdCaseRecertDatesCargo[] edCaseRecertDatesCargoArray = (EdCaseRecertDatesCargo[])edCaseRecertDatesColl.select("findByCaseandEdgNum");
	    		
		  	    if (!(edCaseRecertDatesCargoArray != null && edCaseRecertDatesCargoArray.length > 0)) {
		  	    	ArrayList alError = new ArrayList();
		  	    	ArrayList alPlaces = new ArrayList();
		  	    	alError.add("21830");
		  	    	throw new GenericValidationException(alError, alPlaces);
		  	    }
		  	    
		  	    EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		  	    edEligibilityCargo.setCaseNum(caseNumber);
		  	    edEligibilityCargo.setEdgNum(edgNumber);
		  	    EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
		  	    edEligibilityColl.setCargo(edEligibilityCargo); 
		  	    EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[])edEligibilityColl.select("findByCaseEdgCgStatus");
	    		
		  	    if (!(edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0)) {
		  	    	ArrayList alError = new ArrayList();
		  	    	ArrayList alPlaces = new ArrayList();
		  	    	alError.add("21829");
		  	    	throw new GenericValidationException(alError, alPlaces);
		  	    }
		  	    
		  	    request.put("edCaseRecertDatesCargo", edCaseRecertDatesCargoArray[0]);
	    		request.put("reviewDueDate", edCaseRecertDatesCargoArray[0].getRecertReviewDueDt());
	    		request.put("edEligibilityCargo", edEligibilityCargoArray[0]);
	    		
	    	}
	    	
	    	return aMap;
	    }// end of try
	    catch(GenericValidationException tve){
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
	    	setExceptionInfo(aMap,tve);
			throw tve;
	    }// end of catch of GenericValidationException
	    catch(Exception e){
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
        	throw e;
        }// end of catch of Exception
		
	}
	
	/**
	 * Saves the EDG correction page. For each of three dates it compares old and new posted text,
	 * treating "NULL" or blank as absent. It updates the recert row and eligibility rows as
	 * needed, then reruns search to refresh the page.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public  Map updateEdgDetails(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
		try{
			User userInfo = getUserInfo(request);
	    	ISecurityFunctions securityBO = FwServiceFactory
			.getInstance().create(ISecurityFunctions.class);
	    	
	    	boolean isPolicyExceptionsUser = securityBO.isUserAuthorized(new Long(4111), userInfo);
	    	if(isPolicyExceptionsUser) {
	    		request.put("IS_CENTRAL_OFFICE_USER", "Y");
	    		
	    	}
	    	else {
	    		request.put("IS_CENTRAL_OFFICE_USER", "N");
	    	}
	    	
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
	    	String caseNum = null;
	    	String edgNum = null;
	    	if(request.get("caseNumber") != null) {
	    		request.put("caseNumber",(String) request.get("caseNumber"));
	    		caseNum = ((String) request.get("caseNumber"));
	    		request.put("iqCaseNumber", caseNum);
	    	}
	    	if(request.get("edgNumber") != null) {
	    		request.put("edgNumber",(String) request.get("edgNumber"));
	    		edgNum = ((String) request.get("edgNumber"));
	    		request.put("iqEdgNumber", edgNum);
	    	}
	    	
		    if(caseNum != null && !caseNum.trim().equals("") && edgNum != null && !edgNum.trim().equals("")) {
	    		long caseNumber = Long.valueOf(caseNum);
	    		long edgNumber = Long.valueOf(edgNum);
	    		
	    		if(request.get("toaCd") != null) {
	    			request.get("toaCd");
	    		}
	    		String reviewDueDate_Old = null;
	    		String reviewDueDate_New = null;
	    		Timestamp oldReviewDueDate = null;
	    		Timestamp newReviewDueDate = null;
	    		boolean reviewDueDateChanged = false;
	    		boolean semiAnnualReviewDateChanged = false;
	    		boolean midCertEndDateChanged = false;
	    		
	    		if(request.get("reviewDueDate_Old") != null) {
	    			reviewDueDate_Old = (String)request.get("reviewDueDate_Old");
	    			if(!reviewDueDate_Old.trim().equalsIgnoreCase("NULL") && !reviewDueDate_Old.trim().equalsIgnoreCase("")) {
	    				oldReviewDueDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(reviewDueDate_Old);
	    			}
	    		}
	    		// A date counts as changed when the new one is present and the old one is absent
	    		// or different; an absent new date never counts.
	    		if(request.get("reviewDueDate_New") != null) {
	    			reviewDueDate_New = (String)request.get("reviewDueDate_New");
	    			if(!reviewDueDate_New.trim().equalsIgnoreCase("NULL") && !reviewDueDate_New.trim().equalsIgnoreCase("")) {
	    				newReviewDueDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(reviewDueDate_New);
	    				if(null == oldReviewDueDate) {
	    					reviewDueDateChanged = true;
	    				}
	    				else if(!oldReviewDueDate.equals(newReviewDueDate)) {
		    				reviewDueDateChanged = true;
		    			}
	    			}
	    		
	    			if(reviewDueDateChanged) {
	    				EdCaseRecertDatesCargo edCaseRecertCargo = new EdCaseRecertDatesCargo();
			    		edCaseRecertCargo.setCaseNum(caseNumber);
			    		edCaseRecertCargo.setEdgNum(edgNumber);
			    		EdCaseRecertDatesCollection edCaseRecertDatesColl = new EdCaseRecertDatesCollection();
			    		edCaseRecertDatesColl.setCargo(edCaseRecertCargo); 
	    				
	    				EdCaseRecertDatesCargo[] edCaseRecertDatesCargoArray = (EdCaseRecertDatesCargo[])edCaseRecertDatesColl.select("findByCaseandEdgNum");
	    				if(edCaseRecertDatesCargoArray != null && edCaseRecertDatesCargoArray.length > 0) {
	    					EdCaseRecertDatesCollection updateRecertColl = new EdCaseRecertDatesCollection();
	    					edCaseRecertDatesCargoArray[0].setRecertReviewDueDt(newReviewDueDate);
	    					// The recert row's due date is replaced and certOverrideSw is set to
	    					// Y.
	    					edCaseRecertDatesCargoArray[0].setCertOverrideSw('Y');
	    					updateRecertColl.setCargo(edCaseRecertDatesCargoArray[0]);
	    					updateRecertColl.update(updateRecertColl);
	    				}
	    			}
		    	}
	    		
	    		String semiAnnualReviewDate_Old = null;
	    		String semiAnnualReviewDate_New = null;
	    		Timestamp oldSemiAnnualReviewDate = null;
	    		Timestamp newSemiAnnualReviewDate = null;
	    		
	    		if(request.get("semiAnnualReviewDate_Old") != null) {
	    			semiAnnualReviewDate_Old = (String)request.get("semiAnnualReviewDate_Old");
	    			if(!semiAnnualReviewDate_Old.trim().equalsIgnoreCase("NULL") && !semiAnnualReviewDate_Old.trim().equalsIgnoreCase("")) {
	    				oldSemiAnnualReviewDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(semiAnnualReviewDate_Old);
	    			}
	    		}
	    		if(request.get("semiAnnualReviewDate_New") != null) {
	    			semiAnnualReviewDate_New = (String)request.get("semiAnnualReviewDate_New");	
	    			if(!semiAnnualReviewDate_New.trim().equalsIgnoreCase("NULL") && !semiAnnualReviewDate_New.trim().equalsIgnoreCase("")) {
	    				newSemiAnnualReviewDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(semiAnnualReviewDate_New);
	    				if(null == oldSemiAnnualReviewDate) {
	    					semiAnnualReviewDateChanged = true;
	    				}
	    				else if(!oldSemiAnnualReviewDate.equals(newSemiAnnualReviewDate)) {
		    				semiAnnualReviewDateChanged = true;
		    			}
	    			}
	    		}
	    		
	    		String midCertEndDate_Old = null;
	    		String midCertEndDate_New = null;
	    		Timestamp oldMidCertEndDate = null;
	    		Timestamp newMidCertEndDate = null;
	    		
	    		if(request.get("midCertEndDate_Old") != null) {
	    			midCertEndDate_Old = (String)request.get("midCertEndDate_Old");
	    			if(!midCertEndDate_Old.trim().equalsIgnoreCase("NULL") && !midCertEndDate_Old.trim().equalsIgnoreCase("")) {
	    				oldMidCertEndDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(midCertEndDate_Old);
	    			}
	    		}
	    		if(request.get("midCertEndDate_New") != null) {
	    			midCertEndDate_New = (String)request.get("midCertEndDate_New");	
	    			if(!midCertEndDate_New.trim().equalsIgnoreCase("NULL") && !midCertEndDate_New.trim().equalsIgnoreCase("")) {
	    				newMidCertEndDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(midCertEndDate_New);
	    				if(null == oldMidCertEndDate) {
	    					midCertEndDateChanged = true;
	    				}
	    				else if(!oldMidCertEndDate.equals(newMidCertEndDate)) {
	    					midCertEndDateChanged = true;
		    			}
	    			}
	    		}
	    		
	    		// Nothing changed: message 30009 and no update.
	    		if(!reviewDueDateChanged && !semiAnnualReviewDateChanged && !midCertEndDateChanged) {
	    			ArrayList messageCode = new ArrayList();
	    			messageCode.add("30009");
	    			setMessages(messageCode, request);
	    		}
	    		else {
	    			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
	    			edEligibilityCargo.setCaseNum(caseNumber);
	    			edEligibilityCargo.setEdgNum(edgNumber);
	    			EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
	    			edEligibilityColl.setCargo(edEligibilityCargo); 
	    			EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[])edEligibilityColl.select("findByCaseEdgNum");
	    		
	    			if(edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
	    				EdEligibilityCollection updateEligibilityColl = new EdEligibilityCollection();
	    				
	    				int edEligibilityCargoArrayLen = edEligibilityCargoArray.length;
	    				
	    				// Review due and semi-annual both changed: TP09 records get the new
	    				// semi-annual date as both semi-annual and estimated end date.
	    				if(reviewDueDateChanged) {
	    					if(semiAnnualReviewDateChanged) {
	    						for(int i=0; i<edEligibilityCargoArrayLen; i++) {
			    					if(edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")) {
				    					edEligibilityCargoArray[i].setSemiAnnualReviewDt(newSemiAnnualReviewDate);
				    					edEligibilityCargoArray[i].setEstimatedEligEndDt(newSemiAnnualReviewDate);
				    				}
	    						}
	    					}
	    					else {
	    						// Only the review due date changed: TP09, SSIT, TMAP and TP40
	    						// records without a semi-annual date get it as their estimated end
	    						// date.
	    						for(int i=0; i<edEligibilityCargoArrayLen; i++) {
			    					if((edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")
			    							|| edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSIT")
			    								|| edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TMAP")
			    									|| edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP40"))
			    								&& edEligibilityCargoArray[i].getSemiAnnualReviewDt() == null) {
				    					edEligibilityCargoArray[i].setEstimatedEligEndDt(newReviewDueDate);
				    				}
	    						}
	    					}
	    				}
	    				else if(semiAnnualReviewDateChanged) {
	    					for(int i=0; i<edEligibilityCargoArrayLen; i++) {
		    					if(edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")) {
			    					edEligibilityCargoArray[i].setSemiAnnualReviewDt(newSemiAnnualReviewDate);
			    					edEligibilityCargoArray[i].setEstimatedEligEndDt(newSemiAnnualReviewDate);
			    				}
		    				}
	    				}
	    				
	    				// A changed mid-cert end date is set on TP09 records only.
	    				if(midCertEndDateChanged) {
	    					for(int i=0; i<edEligibilityCargoArrayLen; i++) {
		    					if(edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")) {	
			    					edEligibilityCargoArray[i].setMidCertEndDt(newMidCertEndDate);
			    				}
	    					}
			    		}
	    				// All rows are written in one update, followed by message 134.
	    				updateEligibilityColl.setResults(edEligibilityCargoArray);
	    				updateEligibilityColl.update(updateEligibilityColl);
	    				
	    				ArrayList messageCode = new ArrayList();
		    			messageCode.add("134");
		    			setMessages(messageCode, request);
	    			}
	    		}
	    		search(aMap);
	    	}
	    	
	    	return aMap;
	    }// end of try
	    catch(GenericValidationException tve){
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
	    	setExceptionInfo(aMap,tve);
			throw tve;
	    }// end of catch of GenericValidationException
	    catch(Exception e){
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
        	throw e;
        }// end of catch of Exception
		
	}


	/**
	 * Moves from the shortfall page to the matching SER final payment page with action PROCESS:
	 * DISSF to DISEF, DCSSF to DCSEF.
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	@TransactionAttribute(value = TransactionAttributeType.REQUIRED)
	public Map updateShortfallAmt(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		String pageId = (String) request.get("PAGE_ID");
		try {

			if (pageId.equals("DISSF")) {
				request.put("REQUESTED_PAGE_ID", "DISEF");
				request.put("REQUESTED_ACTION", "PROCESS");
			} else if (pageId.equals("DCSSF")) {
				request.put("REQUESTED_PAGE_ID", "DCSEF");
				request.put("REQUESTED_ACTION", "PROCESS");
			}
			return aMap;
		} catch (Exception e) {
			// On failure, the user stays on the shortfall page.
			request.put("REQUESTED_PAGE_ID", pageId);
			throw e;
		}

	}

	/**
	 * Monthly report status shown in the table: benefit status DE is "Completed", delay reason
	 * PROS or NA is "Not Required", and the rest depend on the current indicator and status.
	 */
	private String getMRStatus(EdEligibilityCargo cargo) {
		if ("DE".equals(cargo.getBenefitStatus())) {
			// BS == 'DE' which is D- Deny
			return "Completed";
		} else {
			if ("PROS".equalsIgnoreCase(cargo.getDelayReasonCd())
					|| "NA".equalsIgnoreCase(cargo.getDelayReasonCd())) {
				return "Not Required";
			} else {
				// A pending record is "Completed" only for activity IR with status AP.
				if (cargo.getCurrentEligInd() == 'P') {
					// MR - IR Seg
					if ("IR".equalsIgnoreCase(cargo.getActivityType())
							&& "AP".equalsIgnoreCase(cargo.getCgStatusCd())) {
						//MR's have been resolved
						return "Completed";
					} else {
						return "Pending";
					}

				} else if (cargo.getCurrentEligInd() == 'A') {
					if ("AP".equalsIgnoreCase(cargo.getCgStatusCd())) {
						//MR's have been resolved
						return "Completed";
					} else if (cargo.getCgStatusCd().equalsIgnoreCase("TN")) {
						// An active terminated record is "Pending" when payment begins after the
						// estimated end date, otherwise "Not Required"; other active statuses are
						// "Pending".
						Timestamp paymentBITS = cargo.getPaymentBegDt();
						Timestamp paymentEITS = cargo.getEstimatedEligEndDt();
						if (DateUtilities.compareDatesGreaterThan(paymentBITS,
								paymentEITS).equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)) {
							// Payment Begin Date > Estimated Elig End Date
							return "Pending";
						} else {
							return "Not Required";
						}
					}
				}
				return "Pending";
			}
		}
	}

	/********************
	 * Possible mismatch in data between active edbc and legacy edbc for CC
	 */
	private boolean findMismatchForCCAP(long caseNum, long edgTraceIdLegacy,
			long edgTraceIdCurrent) throws Exception {
		boolean flag = false;
		StringBuilder traceIds = new StringBuilder();

		// Both trace ids go to the query as "legacy,current".
		traceIds.append(edgTraceIdLegacy);
		traceIds.append(",");
		traceIds.append(edgTraceIdCurrent);

		List<String> paramList = new ArrayList<String>();
		paramList.add(String.valueOf(caseNum));
		paramList.add(traceIds.toString());
		Object[] params = { paramList };

		List<EdIndvEligibilityCargo> lEdIndvElgList = new ArrayList<EdIndvEligibilityCargo>();
		List<EdIndvEligibilityCargo> cEdIndvElgList = new ArrayList<EdIndvEligibilityCargo>();

		EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();

		EdIndvEligibilityCargo[] edIndvCargoArray = (EdIndvEligibilityCargo[]) edIndvColl
				.select("findByCaseNumberEdgTraceIds", params);

		// Rows are split by trace id into the legacy and current lists.
		if (edIndvCargoArray != null && edIndvCargoArray.length > 0) {
			for (EdIndvEligibilityCargo cargo : edIndvCargoArray) {
				if (cargo != null && edgTraceIdLegacy == cargo.getEdgTraceId()) {
					lEdIndvElgList.add(cargo);
				} else if (cargo != null
						&& edgTraceIdCurrent == cargo.getEdgTraceId()) {
					cEdIndvElgList.add(cargo);
				}
			}

		}

		/*
		 * Try to find if any cargos are not same in the lEdIndvElgList
		 * cEdIndvElgList
		 */
		if (null != lEdIndvElgList && null != cEdIndvElgList
				&& !cEdIndvElgList.isEmpty() && !lEdIndvElgList.isEmpty()) {
			// Any pair where at least one level of care is set and they neither match nor have a
			// current NA counts as a mismatch, and ends both loops.
			for (EdIndvEligibilityCargo lEdIndvElg : lEdIndvElgList) {
				for (EdIndvEligibilityCargo cEdIndvElg : cEdIndvElgList) {
					if (null != lEdIndvElg
							&& null != cEdIndvElg
							&& (null != lEdIndvElg.getLevelOfCareCd() || null != cEdIndvElg
									.getLevelOfCareCd())
							&& !((null == lEdIndvElg.getLevelOfCareCd() || null != cEdIndvElg
									.getLevelOfCareCd()) && (EnumTypes.EnumCCLevelOfCare.NA.name()
									.equalsIgnoreCase(cEdIndvElg.getLevelOfCareCd()) || cEdIndvElg
									.getLevelOfCareCd().equals(
											lEdIndvElg.getLevelOfCareCd())))) {

						flag = true;
						break;
					}
				}
				if (flag) {
					break;
				}
			}

		}

		return flag;

	}

	/********************
	 * Possible mismatch in data between active edbc and legacy edbc for MA
	 */
	private boolean findMismatchForMA(long caseNum) throws Exception {
		boolean flag = false;

		List<EdMaClientShareCargo> lEdMaClShList = new ArrayList<EdMaClientShareCargo>();
		List<EdMaClientShareCargo> cEdMaClShList = new ArrayList<EdMaClientShareCargo>();

		EdMaClientShareCollection edMaCsCol1 = new EdMaClientShareCollection();
		EdMaClientShareCargo edMaCsCargo1 = new EdMaClientShareCargo();
		edMaCsCargo1.setCaseNum(caseNum);
		edMaCsCol1.setCargo(edMaCsCargo1);

		EdMaClientShareCargo[] edMaClientShareCargoArray = (EdMaClientShareCargo[]) edMaCsCol1
				.select("findByCaseNumber");
		if (edMaClientShareCargoArray != null
				&& edMaClientShareCargoArray.length > 0) {
			// Rows with status CV and type C are the legacy side; all others, including those of
			// other individuals, are the current side.
			for (EdMaClientShareCargo cargo : edMaClientShareCargoArray) {
				if (cargo != null
						&& "CV".equals(cargo.getEdClientShareStatusCd())
						&& "C".equals(cargo
								.getClientShareType())) {
					lEdMaClShList.add(cargo);
				} else {
					cEdMaClShList.add(cargo);
				}
			}

		}

		/*
		 * Try to find if any cargos are not same in the lEdMaClShList
		 * cEdMaClShList
		 */
		if (null != lEdMaClShList && null != cEdMaClShList
				&& !cEdMaClShList.isEmpty() && !lEdMaClShList.isEmpty()) {
			// A legacy and current pair of the same individual and type that differ in liability
			// amount or responsible list counts as a mismatch.
			for (EdMaClientShareCargo lEdMaClSh : lEdMaClShList) {
				for (EdMaClientShareCargo cEdMaClSh : cEdMaClShList) {
					if (null != lEdMaClSh
							&& null != cEdMaClSh
							&& lEdMaClSh.getIndvId() == cEdMaClSh.getIndvId()
							&& lEdMaClSh.getClientShareType().equals(
									cEdMaClSh.getClientShareType())
							&& !(lEdMaClSh.getLiabilityAmount() == cEdMaClSh
									.getLiabilityAmount() && ((null == lEdMaClSh
									.getFinanRespIndvList() && null == cEdMaClSh
									.getFinanRespIndvList()) || ((null == cEdMaClSh
									.getFinanRespIndvList() || null != lEdMaClSh
									.getFinanRespIndvList())
							&& lEdMaClSh.getFinanRespIndvList().equals(
									cEdMaClSh.getFinanRespIndvList()))))) {

						flag = true;
						break;
					}
				}
				if (flag) {
					break;
				}
			}

		}

		return flag;

	}

	/**
	 * This method returns a EDB Cargo array with non null values only.
	 * 
	 * @param resultCurrent
	 * @return
	 */
	private EdEligibilityCargo[] deleteNullValuesFromArray(
			EdEligibilityCargo[] resultCurrent) {
		// Returns null both for a null input and for one holding only nulls.
		EdEligibilityCargo[] arr = null;
		if (resultCurrent == null) {
			return null;
		}
		ArrayList arrList = new ArrayList();
		for (int clearCount = 0; clearCount < resultCurrent.length; clearCount++) {
			if (resultCurrent[clearCount] != null) {
				arrList.add(resultCurrent[clearCount]);

			}
		}
		if (arrList.size() == 0) {
			return null;
		}
		arr = new EdEligibilityCargo[arrList.size()];

		arr = (EdEligibilityCargo[]) arrList.toArray(arr);
		return arr;
	}

	/*
	 * To avoid duplicate program codes in the list
	 */
	private Set<String> getProgramCdArraylist(
			DcCaseProgramCargo[] dcCaseProgramArray) {
		// Only open rows (no end date) with histNavInd P or S contribute their program code.
		Set<String> programList = new HashSet<String>();
		if (null != dcCaseProgramArray) {
			for (DcCaseProgramCargo cargo : dcCaseProgramArray) {
				if (null == cargo.getEffEndDt()
						&& ('P' == cargo.getHistNavInd() || 'S' == cargo
								.getHistNavInd())) {
					programList.add(cargo.getProgCd());
				}
			}
		}
		return programList;
	}

	/*
	 * Check if protective payee is added or not?
	 */
	private boolean isProtectivePayeeDataAdded(long bdcaseNumber)
			throws Exception {

		// True when getPayeesInCase returns 0: either no primary payees, or payee rows found for
		// their EDG numbers.
		return (getPayeesInCase(Long.valueOf(bdcaseNumber)) == 0);
	}

	/*
	 * Check if Issuance is added or not?
	 */
	private boolean isIssuanceDataAdded(long bdcaseNumber) throws Exception {

		// True when every issuance row of the case has a method code.
		return (getIssuanceDataFromCase(bdcaseNumber) == 0);

	}

	private int getPayeesInCase(Long caseNumber) throws Exception {
		int payeesInCase = 0;
		DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
		DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
		coll.setCargo(cargo);
		Object[] args = new Object[1];
		args[0] = caseNumber;
		DcPrimaryPayeeCargo[] cargos = (DcPrimaryPayeeCargo[]) coll.select(
				"findByCaseNum", args);
		// The query result must not be null, since its length is read.
		payeesInCase = cargos.length;
		if (payeesInCase > 0) {
			// The EDG numbers of the primary payees are passed as one Long array.
			Long[] altEdgNumsInCase = new Long[payeesInCase];
			DcPayeeCollection payeeColl = new DcPayeeCollection();
			int i = 0;
			for (DcPrimaryPayeeCargo cargoNew : cargos) {
				altEdgNumsInCase[i] = new Long(cargoNew.getEdgNum());
				i++;
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = altEdgNumsInCase;
			DcPayeeCargo[] altPayeeCargoArray = null;
			altPayeeCargoArray = (DcPayeeCargo[]) payeeColl.select(
					"findByAltEdgNumsInCase", methodArgs);
			// Returns 1 only when primary payees exist without matching payee rows.
			if (null == altPayeeCargoArray || altPayeeCargoArray.length == 0) {
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Returns 1 at the first issuance row with a null or empty method code, otherwise 0.
	 */
	private int getIssuanceDataFromCase(long bdcaseNumber) throws Exception {
		Set<Long> payeeNumbers = new HashSet<Long>();
		VDcIssuanceCargo[] vDcIssuanceCargoArr = new DcIssuanceBO()
				.preprocessDCBIP(bdcaseNumber).getResults();
		for (VDcIssuanceCargo cargo : vDcIssuanceCargoArr) {
			if (null == cargo.getIssuanceMethodCd()
					|| "".equals(cargo.getIssuanceMethodCd())) {
				return 1;
			}
		}

		return 0;
	}

	/*
	 * utility method to get program request dt for FS
	 */
	private Timestamp getProgramRequestDt(long bdcaseNumber)
			throws ApplicationException, FrameworkException {

		// The zero Timestamp is returned when the case has no open FS program.
		Timestamp appMonth = new Timestamp(0L);

		DcCaseProgramCollection dcCaseProgramColl = new DcCaseProgramCollection();
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		int size = 0;
		cargo.setCaseNum(bdcaseNumber);
		dcCaseProgramColl.setCargo(cargo);
		DcCaseProgramCargo[] caseProgramCargoList = (DcCaseProgramCargo[]) dcCaseProgramColl
				.select("findByCaseNumber");
		if (caseProgramCargoList != null && caseProgramCargoList.length > 0) {
			size = caseProgramCargoList.length;
			for (DcCaseProgramCargo dcCargo : caseProgramCargoList) {
				if (null == dcCargo.getEffEndDt()
						&& ("FS".equals(dcCargo
								.getProgCd()))) {
					appMonth = dcCargo.getApplicationDt();
					break;
				}
			}
		}
		return appMonth;
	}

	/*
	 * Utility method, to get the review due date for the given program
	 */
	private Timestamp getReviewDueDate(long bdcaseNumber, String progamCd)
			throws FrameworkException, ApplicationException {
		// The zero Timestamp is returned when no recert row matches the program.
		Timestamp reviewMonth = new Timestamp(0L);
		String formnumber = "off";
		VEdEligibilityRecertDatesCargo edRecertDatesCargo = new VEdEligibilityRecertDatesCargo();
		VEdEligibilityRecertDatesCollection edRecertDatesColl = new VEdEligibilityRecertDatesCollection();
		edRecertDatesCargo.setT1CaseNum(bdcaseNumber);
		edRecertDatesColl.setCargo(edRecertDatesCargo);
		ArrayList all_Revgrids = new ArrayList();
		all_Revgrids.add(edRecertDatesCargo);

		ArrayList formnumbers = new ArrayList();
		formnumbers.add(formnumber);
		// The query takes the view row with the case number and a form list holding "off".
		Object[] parms = new Object[] { edRecertDatesCargo, formnumbers };
		VEdEligibilityRecertDatesCargo[] edRecertDatesArray = (VEdEligibilityRecertDatesCargo[]) edRecertDatesColl
				.select("findByCaseNumEdgAndPktSndDtRev", parms);
		if (null != edRecertDatesArray && edRecertDatesArray.length > 0) {
			for (VEdEligibilityRecertDatesCargo cargo : edRecertDatesArray) {
				if (progamCd.equals(cargo.getT1ProgramCd())) {
					// The first matching row's review due date plus one month, moved to the first
					// day of that month.
					reviewMonth = DateComparisons.getFirstDayOfDate(DateComparisons.addMonths (cargo.getRecertReviewDueDt(), 1));
					break;
				}
			}
		}
		return reviewMonth;
	}

	/*
	 * Return true if action is Closed or Denied
	 */
	private boolean isSegmentDeniedOrClosed(EdEligibilityCargo cargo) {

		// Compares the action code with the CLOSED and DENIED values as text.
		return (String.valueOf(EnumTypes.EnumEDBCActionCode.CLOSED.getValue())
				.equals(cargo.getEdbcActionCd()))
				|| (String.valueOf(EnumTypes.EnumEDBCActionCode.DENIED.getValue())
						.equals(cargo.getEdbcActionCd()));
	}

	/**
	 * Return true if edgTraceIdList contains the cargo's edgTraceId
	 * 
	 * @param edgTraceIdList
	 * @param cargo
	 * @return
	 */
	private boolean isED1015NoticeReasonPresentForEdgTraceId(
			List<Long> edgTraceIdList, EdEligibilityCargo cargo) {

		// An empty list always gives false.
		return (!edgTraceIdList.isEmpty() && edgTraceIdList.contains(cargo
				.getEdgTraceId()));
	}

	/*
	 * Return the edg trace ids of notice reasons whose failure code contains ED1015
	 */
	private List<Long> ed1015FailureRsnList(
			EdEligNoticeReasonsCargo[] edeligNoticeResonCargo) {
		List<Long> edgTraceIdList = new ArrayList<Long>();
		for (EdEligNoticeReasonsCargo noticeCargo : edeligNoticeResonCargo) {
			// A failure code matches when it contains ED1015 anywhere.
			if (noticeCargo.getFailureReasonCode() != null && noticeCargo.getFailureReasonCode().indexOf("ED1015") != -1) {
				edgTraceIdList.add(Long.valueOf(noticeCargo.getEdgTraceId()));
			}
		}
		return edgTraceIdList;
	}

	/**
	 * check the Verification Request Failure codes is ED1015 or not with edg
	 * trace id as Denied Or Closed for FS
	 * 
	 * @param edeligNoticeResonCargo
	 * @param edEligibility
	 * @return
	 */
	private List<Long> checkForED1015NoticeReason(
			EdEligNoticeReasonsCargo[] edeligNoticeResonCargo,
			EdEligibilityCargo[] edEligibility) {

		// FS records denied or closed whose trace id has an ED1015 notice reason.
		List<Long> edgTraceIdList = ed1015FailureRsnList(edeligNoticeResonCargo);
		List<Long> edgTraceIdListForED1015 = new ArrayList<Long>();

		for (EdEligibilityCargo cargo : edEligibility) {
			if ("FS".equals(cargo.getProgramCd())
					&& isED1015NoticeReasonPresentForEdgTraceId(edgTraceIdList,
							cargo)
					&& isSegmentDeniedOrClosed(cargo)) {
				edgTraceIdListForED1015.add(Long.valueOf(cargo.getEdgTraceId()));
			}
		}
		return edgTraceIdListForED1015;
	}

	/**
	 * check the Verification Request Failure codes is ED1015 or not with edg
	 * trace id as Denied Or Closed for FS
	 * 
	 * @param edeligNoticeResonCargo
	 * @param edCargo
	 * @return
	 */
	private String edgTraceIdForNoticeReason(
			EdEligNoticeReasonsCargo[] edeligNoticeResonCargo,
			EdEligibilityCargo edCargo) {

		// No notice reasons means "N".
		if (edeligNoticeResonCargo == null) {
			return "N";
		}
		List<Long> edgTraceIdList = ed1015FailureRsnList(edeligNoticeResonCargo);

		for (Long edgTraceIdFromList : edgTraceIdList) {
			if (edCargo.getEdgTraceId() == edgTraceIdFromList.longValue()
					&& "FS".equals(
							edCargo.getProgramCd())
					&& isSegmentDeniedOrClosed(edCargo)) {

				return "Y";
			}
		}
		return "N";
	}

	/**
	 * check whether the prior eligibility months are denied, following the
	 * previous months while they are denied intake or same day case change
	 * segments
	 * 
	 * @param edEligibilityArr
	 * @param edEligibility
	 * @return flag
	 */
	private boolean arePriorMonthsDenied(EdEligibilityCargo[] edEligibilityArr,
			EdEligibilityCargo edEligibility) throws EDBCException {

		// Follows the months backwards. With no earlier month, the answer is whether this month is
		// denied. With a denied earlier month that is intake or same-day case change, the check
		// recurses on it. Anything else is false.
		EdEligibilityCargo previousEligCargo = EgUtil
				.getPreviousMonthEligibilityCargo(edEligibilityArr,
						edEligibility);

		if (null == previousEligCargo
				&& (String.valueOf(EnumTypes.EnumEDBCActionCode.DENIED
						.getValue()).equals(edEligibility.getEdbcActionCd()))) {

			return true;

		} else if (null != previousEligCargo
				&& String.valueOf(
						EnumTypes.EnumEDBCActionCode.DENIED.getValue()).equals(
						previousEligCargo.getEdbcActionCd())) {

			// Example: checking month 2 whose month 1 is a denied intake recurses on month 1,
			// which has no earlier month and is denied, so the answer is true.
			if (EgUtil.checkIfIntakeOrSameDayCaseChange(previousEligCargo)) {

				return arePriorMonthsDenied(edEligibilityArr,
						previousEligCargo);
			}
		}
		return false;
	}
}
