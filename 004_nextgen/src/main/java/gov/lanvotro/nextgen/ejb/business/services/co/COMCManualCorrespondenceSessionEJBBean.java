/*
 * Handles the manual correspondence screens. Each public entry point takes a map holding
 * requestScope and sessionScope, reads the user's input and the session's COCorrespondence under
 * "coRequest", and writes collections, flags and a REQUESTED_PAGE_ID back into the same request
 * map. execute serves the first page and its Initialize, SaveData, GenerateCo and lookup actions.
 * update, generate, navigate and the other lookups all run executeP, which also handles
 * CentralPrint, local and pending printing, and the CO513 dyna-table saves. Field layouts are
 * split into short fields and large areas by element width and cached in session, so later submits
 * reuse them. Each pass opens a CoDAOServices connection and closes it in a finally block, and
 * most failures become message codes plus a rollback-only mark instead of exceptions.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.ManualCorrespondenceManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoInterviewScheduledCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualDataCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualFieldsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.CoCustomTagRules;
import gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRelativeDecisionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CostandardtextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoHealthInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoJobsGoodCauseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualAdditionalInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoNoticeOfMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRelativeDecisionCollection;
import gov.lanvotro.nextgen.common.collection.custom.CostandardtextCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CorrespondenceFactory;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCargo;
import java.util.ArrayList;
import gov.lanvotro.nextgen.co.util.CoTaskCreationUtil;
import gov.lanvotro.nextgen.co.util.DisableCPCButtonDocs;
import gov.lanvotro.nextgen.common.bo.TaskBO;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import gov.lanvotro.nextgen.co.util.COChildSupportUtility;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.common.bo.AppSummaryBO;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderStatusCollection;
import gov.lanvotro.nextgen.common.util.MoEmpNameComparator;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.ejb.business.services.co.preview.PreviewNoticesManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import java.text.ParseException;

/**
 * Session Bean implementation class COMCManualCorrespondenceSessionEJBBean
 * 
 * The Session EJB acts as a controller for manual correspondence requests:
 * it takes the necessary action based on the user interaction and acts as
 * a bridge between the UI and the model.
 * 
 *
 *         Business service to get data to display in manual correspondences
 *         page.
 *
 * Stateless bean with container-managed transactions. Inside the main try block, failures are
 * reported through message codes and by marking the transaction rollback-only, not by rethrowing.
 *
 * Stateless with container-managed transactions: no state is kept between calls, so everything
 * travels in the request map and session values.
 *
 * Stateless bean with container-managed transactions. A failing step is rolled back through the
 * session context rather than by throwing.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class COMCManualCorrespondenceSessionEJBBean extends
		AbstractSessionBaseEjb3 {

	/**
	 * Holds the same text as the submit value that executeP and checkSubmitType compare literally,
	 * so changing only this constant does not change those checks.
	 */
	public static final String CENTRAL_PRINT="CentralPrint";

	/**
	 * This method receives the request and depending on the requested operation,
	 * routes the request to the appropriate method in model. If necessary, it
	 * sets the required objects to the maps before sending the control to the
	 * UI
	 * 
	 * @param aMap
	 *            Map containing the request, session, other scopes
	 * @return Map containing the updated request, session, other scopes
	 * @throws EJBException
	 *             , Exception
	 */
	@SuppressWarnings({ "unchecked" })
	@TransactionAttribute(value = TransactionAttributeType.SUPPORTS)
	public Map execute(Map aMap) throws EJBException, Exception {
		// Start time for the elapsed-time log written just before the method returns; the early
		// return for PREVIOUS skips that log.
		long startTime = System.currentTimeMillis();
		ILog log = CoDebugger.getLogger();
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - execute - started");
		// The scopes arrive as nested maps. The request map is changed in place and aMap itself is
		// returned, so callers read the results from the same map they passed in.
		Map<String,Object> request = (Map) aMap.get("requestScope");
		Map sessionMap = (Map) aMap.get("sessionScope");
		CoDebugger.debugInformation("From View Pending");
		// The case number comes from the session key caseAppNumForValidatingDoc first and falls
		// back to the request's caseOrApplicationNumber. The lookups below pass it through
		// Long.parseLong, so it must be numeric whenever it is present.
		String APPS_CASE_NUM = (String) sessionMap.get("caseAppNumForValidatingDoc"); 
		if(APPS_CASE_NUM== null ) {	
			APPS_CASE_NUM = (String) request.get("caseOrApplicationNumber");
		}
		// REPRINT is "Y" only when the session's Results_item exists and its reprint switch is the
		// character 'R'; a missing item gives "N".
		VCoRequestCargo requestCargo2= (VCoRequestCargo) getSessionValue(request, "Results_item");
		if(null != requestCargo2 && requestCargo2.getReprintSw() == 'R'){
			request.put("REPRINT", "Y");
		}		
		else request.put("REPRINT", "N");
		
		
		VDcCaseIndvProgramCollection vDcCaseIndvProgramCollection1 = new VDcCaseIndvProgramCollection();
		VDcCaseIndvProgramCargo[] vdcCargos=null;
		// For NDHCMNN10 the page gets a flag and the case's individual-program rows. IndvList is
		// put in the request for every document, as an empty collection when this document or a
		// case number does not apply, so the page always finds the key.
		if("NDHCMNN10".equals((String) request.get("docId"))){
			request.put("NDHCMNN10_POSSIBLE_EARNED_RIGHTS", "Y");
			if(APPS_CASE_NUM!=null){
				vDcCaseIndvProgramCollection1.getCargo().setT1CaseNum(Long.parseLong(APPS_CASE_NUM));				
				ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
				vdcCargos = mcManager.searchCaseNumberforNDHCMNN10(vDcCaseIndvProgramCollection1);
				vDcCaseIndvProgramCollection1.setResults(vdcCargos);
			}
		}
		else{
			request.put("NDHCMNN10_POSSIBLE_EARNED_RIGHTS", "N");
		}
		request.put("IndvList", vDcCaseIndvProgramCollection1);
		VDcCaseIndvDetailsCollection vDcCaseIndvDetailsCollection1 = new VDcCaseIndvDetailsCollection();		
		// Same pattern for NDCCAP71: the case's children go under Children_List, which is always
		// present and stays empty unless this document and a case number apply.
		if((null != request.get("docId")) && "NDCCAP71".equals((String) request.get("docId"))){
			request.put("NDCCN0071_Payment_Notification_Client", "Y");	
			if(APPS_CASE_NUM!=null){
				ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
				VDcCaseIndvDetailsCargo[] cldCargos = mcManager.getCaseChildrenIndvs(Long.parseLong(APPS_CASE_NUM));				
				vDcCaseIndvDetailsCollection1.setResults(cldCargos);
			}
		}
		else{
			request.put("NDCCN0071_Payment_Notification_Client", "N");
		}
		request.put("Children_List", vDcCaseIndvDetailsCollection1);		
		request.put("SearchedDocumentId", getSessionValue(request,"DOCUMENT_NAME"));
		// A PREVIOUS request only restores earlier values from session and returns before any
		// database connection is opened. DocumentSearch "Yes" rebuilds the document search page
		// (COMDI), "No" rebuilds the pending notice details, and any other value returns with
		// nothing restored.
		if(request != null && request.get("PREVIOUS") != null){
			String previousCriteria = (String)request.get("DocumentSearch");
			if(previousCriteria != null && "Yes".equalsIgnoreCase(previousCriteria)){
				request.put("Results_coll", getSessionValue(request,"COMASTERCOLLECTION"));
				request.put("indvDetails", getSessionValue(request,"indiv"));
				request.put("SearchedDocumentName", getSessionValue(request,"DOCUMENT_NAME"));
				request.put("COMDI", getSessionValue(request,"NAVIGATIONFLAG"));
				request.put("REQUESTED_ACTION", "Search");
				request.put("REQUESTED_PAGE_ID", "COMDI");
			}else if(previousCriteria != null && "No".equalsIgnoreCase(previousCriteria)){
						request.put("Results_item", getSessionValue(request,"PENDING_RESULT_ITEM"));
						// ACTION_FOR_TRACKING_NEXT is stored by executeP from the request's
						// ACTION. It is cleared right after being copied, so the next PREVIOUS
						// pass finds null.
						request.put("PrintedLocally", getSessionValue(request,"ACTION_FOR_TRACKING_NEXT"));
						if(getSessionValue(request,"MrtIndiv") != null){
							Map mrtIndiv = (Map)getSessionValue(request,"MrtIndiv");
							request.put("MRT_INDV_NAME", mrtIndiv.get("indvName"));
						}
		        		request.put("pendDetails", getSessionValue(request,"pendDetails"));
		        		request.put("originalRecipients", getSessionValue(request,"originalRecipients"));
		        		request.put("recipientWithCoRptSeqList", getSessionValue(request,"recipientWithCoRptSeqList"));
		        		request.put("coRecipientsCargoList", getSessionValue(request,"coRecipientsCargoList"));
		        		request.put("comments", getSessionValue(request,"comments")); 
						putSessionValue(request,"ACTION_FOR_TRACKING_NEXT", null);
			}
			return aMap;
		}
		// isCountyWorker is stored as the text "true" or "false" taken from countyWorkerCheck.
		User userObject = getUserInfo(request);
		// Check if County Worker
		request.put("isCountyWorker",countyWorkerCheck(userObject).toString());
		
		// The connection opened here is shared by the manager and by initializeSetParams through
		// this one CoDAOServices instance. It is closed in the finally block at the end of the
		// try.
		CoDAOServices coDAOServices = new CoDAOServices();
		coDAOServices.setConnection();
		ManualCorrespondenceManager manualCorrespondenceManager = new ManualCorrespondenceManager(coDAOServices);
		MoEmployeesCargo[] moCargos = null;
		String debugBase=null;
		ILog logger = CoDebugger.getLogger();
		logger.isLoggable("correspondence", 7);
		try {

			CoManualFieldsCollection bean1 = new CoManualFieldsCollection();
			CoManualFieldsCollection bean2 = new CoManualFieldsCollection();
			CoManualDataCollection dataColl = new CoManualDataCollection();
			FwDataElementListCollection beanFw1 = new FwDataElementListCollection();
			FwDataElementListCollection beanFw2 = new FwDataElementListCollection();
			MoEmployeesCollection bean3 = new MoEmployeesCollection();
			String sLosingOffNum = (String) request.get("LosingOffice");
			String sGainingOffNum = (String) request.get("GainingOffice");
			String sEdgTraceId = (String) request.get("EdgNumber");
			String sTraceId = (String) request.get("BenefitMonths");
			String submitType = (String) request.get("Submit");
			String sCaseAppNum = null;
			String pageID=null;
			String userId=null;
			String sessionId=null;

			// Fetch Case Application Number from DC or AR Session
			long providerID=0;
			// Reading coRequest is guarded on its own, so a missing or failing session read only
			// logs. It leaves providerID at 0 and the case number null instead of stopping the
			// action.
			try{
				userId = (String) request.get("USERID");
				sessionId = (String) sessionMap.get("SESSIONID");
				pageID = (String) request.get("PAGE_ID");
	
				COCorrespondence co = (COCorrespondence) getSessionValue(request, "coRequest");
				if(null !=co)
				{
					providerID = co.getProviderId();
					sCaseAppNum = co.getCaseAppNumber();
					CoDebugger.debugInformation("----->Case Number from View Pending= "+sCaseAppNum);
					CoDebugger.debugInformation("----->Provider ID from View Pending= "+providerID);

					// Coming from page DCCOA marks the request as manually generated before
					// Initialize decides; initializeSetParams applies the same DCCOA rule again.
					if(null != pageID && "DCCOA".equalsIgnoreCase(pageID)){
						co.setIsManualyGenerated(true);
					}

					CoDebugger.debugInformation("Case Application number given by AR or DC is = " + sCaseAppNum);
					CoDebugger.debugInformation("Provider ID given by AR or DC is = " + providerID);
				}
			}catch (Exception e) {
				CoDebugger.debugException("Sesssion from execute() and not executeP() is not available --- Check Dc or Ar sessions : "+e.getMessage(),e);
				CoDebugger.debugException("Sesssion from execute() and not executeP() is not available --- Check Dc or Ar sessions : "+e.getMessage(),e);
			}
			// Null parts are concatenated as the text "null". For example, pageID "COMCI" with no
			// user, session or case gives "COMCInullnullnull".
			debugBase = pageID + userId + sessionId + sCaseAppNum;
			request.put("debugBase", debugBase);
			CoDebugger.debugInformation(debugBase);
			
			// NDHCN0067: fetch the provider type
			if(null != request.get("docId") && "NDHCN0067".equals((String) request.get("docId"))){
				CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.execute ---------> Inside the if block for NDHCN0067 to fetch provider Type for Provider ID = " + providerID);
				getProviderTypeDetailsForNDHCN0067(request, providerID);
				request.put("NDHCN0067_RELATIVE_DECISION_PROVIDER", "Y");
			}else{
				request.put("NDHCN0067_RELATIVE_DECISION_PROVIDER", "N");
			}
			// An office value of "X" is skipped. Otherwise OfficeSwitch picks which list loads,
			// "G" for gaining and "L" for losing, and it must be present whenever an office is
			// sent because it is dereferenced. A failing employee lookup gives an empty list, not
			// an error.
			if (sGainingOffNum != null && !sGainingOffNum.equals("X")
					&& ((String) request.get("OfficeSwitch")).equals("G")) {
				moCargos = getMoCargos(coDAOServices, sGainingOffNum);
				bean3.setResults(moCargos);
				request.put("FieldName", "GainingAdvisor");
				request.put("Results_coll", bean3);
				request.put("REQUESTED_PAGE_ID", "COEMP");
			
			} else if (sLosingOffNum != null && !sLosingOffNum.equals("X")
					&& ((String) request.get("OfficeSwitch")).equals("L")) {
				moCargos = getMoCargos(coDAOServices, sLosingOffNum);
				bean3.setResults(moCargos);
				request.put("FieldName", "LosingAdvisor");
				request.put("Results_coll", bean3);
				request.put("REQUESTED_PAGE_ID", "COEMP");
			}
			// Abawd named Co is taking care by following if block
			if (sEdgTraceId != null && submitType.equals("Abawd")) {
				COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
						request, "coRequest");
				Map results = manualCorrespondenceManager
						.getAbawdIndv(Long.parseLong(sEdgTraceId.trim()), Long
								.parseLong(coCorrespondence.getCaseAppNumber()
										.trim()));
				request.put("Results_coll", results);
				request.put("REQUESTED_PAGE_ID", "COABA");
			}

			// Certified named Co is taking care by following else if block
			else if (sTraceId != null && submitType.equals("Certified")) {
				//handle non numeric string case named Co
				if(sTraceId != null && !CorrespondenceServices.isNumber(sTraceId)){
					int i=0;
					StringTokenizer tokens = new StringTokenizer(sTraceId , "&&") ;
			        while (tokens.hasMoreElements()){
			        	if(i==0)
			        	{
			        		sTraceId= tokens.nextElement().toString();
			        	}
			        	else
			        	{
			        		tokens.nextElement();
			        	}
			        	i++;
			        }
				}
				COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
						request, "coRequest");
				Map results = manualCorrespondenceManager.getCertifiedIndv(Long
						.parseLong(sTraceId.trim()), Long
						.parseLong(coCorrespondence.getCaseAppNumber().trim()));
				request.put("Results_coll", results);
				request.put("REQUESTED_PAGE_ID", "COABA");
			}

			else if (sEdgTraceId != null && submitType.equals("Benefit")) {
				COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
						request, "coRequest");
				Map results = manualCorrespondenceManager.getBenefitMonths(Long
						.parseLong(sEdgTraceId.trim()), Long
						.parseLong(coCorrespondence.getCaseAppNumber().trim()));
				request.put("Results_coll", results);
				request.put("REQUESTED_PAGE_ID", "COBEN");
			}
			else if (submitType.equals("Initialize")) {
				CoRequestHistoryCargo cargo = new CoRequestHistoryCargo();
				CoRequestHistoryCollection col = new CoRequestHistoryCollection();
				Object[] objParams = new Object[1];
				initializeSetParams(aMap, request, userObject, coDAOServices, bean1, bean2,
						dataColl, beanFw1, beanFw2, pageID, cargo, col,
						objParams);

			} else if (submitType.equals("SaveData")) {
				// Initialize must have run earlier in this session. SaveData reads the layouts it
				// stored, and a missing Results_collField or Results_collArea fails at getResults
				// and ends in the generic catch with the save error code.
				request.put("Results_collField", getSessionValue(request,
						"Results_collField"));
				request.put("Results_collArea", getSessionValue(request,
						"Results_collArea"));
				request.put("Results_collFieldFw", getSessionValue(request,
						"Results_collFieldFw"));
				request.put("Results_collAreaFw", getSessionValue(request,
						"Results_collAreaFw"));

				COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
						request, "coRequest");
				// A non-empty AppealId, trimmed, replaces the misc parameters before the request
				// is written back to session and the field data is stored.
				if(request.get("AppealId") != null && request.get("AppealId").toString().length() !=0){
					coCorrespondence.setMiscParameters(((String) request.get("AppealId")).trim());
				}
				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", getSessionValue(request, "coRequest"));
				CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collField")).getResults();
				CoManualFieldsCargo[] areas = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collArea")).getResults();
				// saveFieldData receives the whole request map, so every value placed in it
				// earlier in this pass is visible to that call.
				manualCorrespondenceManager.saveFieldData(fields,
					areas, request);
				//getting the interview schedule data from the UI and saving in the table..
				if("NDHCN0052".equals((String) request.get("noticeDocId")))
				{
					long coreq = coCorrespondence.getCoReqSeq();
					String coreqstring = Long.toString(coreq);
					CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
			    	DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513", aMap,1);
			    	resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
			    	CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
					// The current framework time is formatted to whole seconds and parsed back,
					// which drops the milliseconds: 10:15:30.789 becomes a Timestamp of
					// 10:15:30.000.
					DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
					Calendar cal = Calendar.getInstance();
					cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
					String date = dateFormat.format(cal.getTime());
					java.util.Date date2 = dateFormat.parse(date);
					java.sql.Timestamp timestmp = new Timestamp(date2.getTime());
			    	// Only the processor's insert collection is read here. Each new row gets
			    	// unique transaction id 1 and null update user and date.
			    	if(!insertColl1.isEmpty())
					{
			    		for(int i = 0;i< insertColl1.size();i++) 
			    		{
							insertColl1.getResults(i).setCoReqSeq(coreqstring);
							insertColl1.getResults(i).setCreateDt(timestmp);
								insertColl1.getResults(i).setUniqueTransId(1L);
								insertColl1.getResults(i).setUpdateUserId(null);
								insertColl1.getResults(i).setUpdateDt(null);
								insertColl1.getResults(i).setDocId((String) request.get("noticeDocId"));
			    		}
			    		insertColl1.insert();
					}
			    	// The flag goes back to "N" after the save, while initializeSetParams sets it
			    	// to "Y" when the page is shown.
			    	request.put("NDHCN0052_INTERVIEW_SCHEDULED", "N");
				}
				if("NDHCN0053".equals((String) request.get("noticeDocId")))
				{
						long coreq = coCorrespondence.getCoReqSeq();
						String coreqstring = Long.toString(coreq);
						CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
				    	DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513", aMap,2);
				    	resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
				    	CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
						DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
						Calendar cal = Calendar.getInstance();
						cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
							String date = dateFormat.format(cal.getTime());
							java.util.Date date2 = dateFormat.parse(date);
							java.sql.Timestamp timestmp = new Timestamp(date2.getTime());
				    	if(!insertColl1.isEmpty())
						{
				    		for(int i = 0;i< insertColl1.size();i++) 
				    		{
								insertColl1.getResults(i).setCoReqSeq(coreqstring);
								insertColl1.getResults(i).setCreateDt(timestmp);
									insertColl1.getResults(i).setUniqueTransId(1L);
									insertColl1.getResults(i).setUpdateUserId(null);
									insertColl1.getResults(i).setUpdateDt(null);
									insertColl1.getResults(i).setDocId((String) request.get("noticeDocId"));
				    		}
				    		insertColl1.insert();
						}
				    	request.put("NDHCN0053_INTERVIEW_SCHEDULED", "N");
					}
				
				
				// After saving, both sequences are zeroed in the session copy. A later GenerateCo
				// in this bean then sees reqSeq 0 and treats the notice as new.
				coCorrespondence = (COCorrespondence) getSessionValue( request, "coRequest");
				coCorrespondence.setCoReqSeq(0L) ;
				coCorrespondence.setCoRptSeq(0L) ;
				
				putSessionValue(request, "coRequest",coCorrespondence);
				request.put("coRequest",coCorrespondence);
				// setNextPage chooses the return page before message 134 is attached.
				setNextPage(request);
				setMessageCode((HashMap) request, "134");

			} else if (submitType.equals("GenerateCo")) {

				// GenerateCo here only generates when the request has no sequence yet (reqSeq 0)
				// and a preview parameter is present. Otherwise the branch just republishes the
				// session layouts and updates misc parameters.
				request.put("Results_collField", getSessionValue(request,
						"Results_collField"));
				request.put("Results_collArea", getSessionValue(request,
						"Results_collArea"));
				request.put("Results_collFieldFw", getSessionValue(request,
						"Results_collFieldFw"));
				request.put("Results_collAreaFw", getSessionValue(request,
						"Results_collAreaFw"));

				COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
						request, "coRequest");
				if(request.get("AppealId") != null && request.get("AppealId").toString().length() !=0){
					coCorrespondence.setMiscParameters(((String) request.get("AppealId")).trim());
				}
				if(request.get("AppealId") != null && request.get("AppealId").toString().length() !=0){
					coCorrespondence.setMiscParameters(((String)request.get("AppealId")).trim());
				}
				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", coCorrespondence);

				CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) getSessionValue( request, "Results_collField")).getResults();
				CoManualFieldsCargo[] areas = ((CoManualFieldsCollection) getSessionValue( request, "Results_collArea")).getResults();
				long reqSeq = coCorrespondence.getCoReqSeq();

				// With preview "true", the transaction is marked rollback-only before generating,
				// because checkSubmitType is true for GenerateCo. Writes in the caller's
				// transaction are then undone. A preview value other than "true" generates without
				// that mark.
				if (reqSeq == 0 && request.get("preview") != null) {
					if (((String) request.get("preview"))
							.equalsIgnoreCase("true")) {
						if (checkSubmitType(submitType) && mySessionCtx != null) {
							mySessionCtx.setRollbackOnly();
						}
					}

					manualCorrespondenceManager.generateCorrespondence(fields, areas, request);
					coCorrespondence = (COCorrespondence)getSessionValue( request, "coRequest");
					// Zeroing the sequences after generation keeps the next pass eligible for this
					// branch, which requires reqSeq 0.
					coCorrespondence.setCoReqSeq(0L) ;
					coCorrespondence.setCoRptSeq(0L) ;
					
					putSessionValue(request, "coRequest", coCorrespondence);		
					request.put("coRequest", coCorrespondence);

				}

			}
		}
		catch (GenericValidationException ve) {
			// Validation failures return to COMCI. On SaveData the message is always 137;
			// otherwise it is the first code carried by the exception, or 16376 when it carries
			// none.
			log.log("COMCManualCorrespondenceSessionEJBBean", 6, "execute");
			request.put("REQUESTED_PAGE_ID", "COMCI");

			if (request.get("Submit").toString().equals("SaveData")) {
				setMessageCode((HashMap) request, "137");
			} else {
				List errorCodeList = ve.getExceptionCode();
				if (!errorCodeList.isEmpty())
				{
					setMessageCode((HashMap) request, (String)errorCodeList.get(0));	
				}
				else
				{
					setMessageCode((HashMap) request, "16376");
				}
			}

			// Rollback-only undoes writes made earlier in the same transaction, such as the
			// interview rows inserted in the SaveData branch.
			if (mySessionCtx != null)
				mySessionCtx.setRollbackOnly();

			coDAOServices.closeConnection();
			CoDebugger.debugException(ve.getMessage(), ve);

		}
		catch (Exception e) {
			// errorCode is still null at both checks, so SaveData failures always report 137,
			// every other failure reports 16376, and the page becomes COPDF.
			String errorCode = null;

			request.put("REQUESTED_PAGE_ID", "COPDF");

			if (request.get("Submit").toString().equals("SaveData")) {
				if (errorCode == null)
					errorCode = "137";
				setMessageCode((HashMap) request, errorCode);
			} else {
				if (errorCode == null)
					errorCode = "16376";
				setMessageCode((HashMap) request, errorCode);
			}

			if (mySessionCtx != null)
				mySessionCtx.setRollbackOnly();

			coDAOServices.closeConnection();

			CoDebugger.debugException(e.getMessage(), e);

		}
		finally {
			// Runs on every path out of the try, including after either catch block.
			coDAOServices.closeConnection();
		}
		logger.log("correspondence", 6,"COMCManualCorrespondenceSessionEJBBean - execute - timeTaken : "+(System.currentTimeMillis()-startTime));

		return aMap;
	}

	/**
	 * Builds the Initialize page for an existing request. It loads stored dyna-table rows for the
	 * notices that have one, reads the document's manual fields, pairs each field with its
	 * metadata by element id, sorts them into field and area collections by width, and stores
	 * those and the prefill data in both session and request. Any exception is caught at the end,
	 * reported as message 16379 and marked for rollback; it never reaches execute.
	 */
	private void initializeSetParams(Map aMap, Map request,
			User userObject, CoDAOServices coDAOServices,
			CoManualFieldsCollection bean1, CoManualFieldsCollection bean2,
			CoManualDataCollection dataColl, FwDataElementListCollection beanFw1, 
			FwDataElementListCollection beanFw2,String debugPageId,CoRequestHistoryCargo cargo, CoRequestHistoryCollection col, Object[]objParams) throws CoException {
		try {
			// REQ_SEQ must be a numeric string; a missing or non-numeric value makes parseLong
			// throw and jumps to the catch at the end. origReqSeq is the sequence returned by
			// getCoReqSeqForReprint, and it, not REQ_SEQ, is used to read stored dyna rows and
			// manual data.
			String reqSeqStr = (String) request.get("REQ_SEQ");
			
			String origCoReqSeq=CONoticeUtility.getCoReqSeqForReprint(Long.parseLong(reqSeqStr));
			long origReqSeq=Long.parseLong(origCoReqSeq);
			
			// Asterisks in the comments are replaced by spaces
			String comment = (String) request.get("comments");
			if (comment!=null){
				comment=comment.replace('*',' ');
			}
			
			String docId = (String) request.get("docId");

			// The history cargo is keyed by REQ_SEQ itself and handed back to execute through
			// objParams[0].
			long reqSeq = Long.parseLong(reqSeqStr);
			cargo.setCoReqSeq(reqSeq);
			objParams[0] = cargo;
			
			// Each dyna-table notice follows one pattern. It sets a flag for the page and then,
			// only on a plain display where ACTION is none of preview, UPDATE or GENERATE, loads
			// the stored rows into its CO513 table. The indexes are 1 for NDHCN0052, 2 for
			// NDHCN0053, 3 for NDHCUIN23, 4 for NDHCN0095, 5 for NDHCN0073, 6 for NDHCN0067 and 7
			// for NDFSN125, and executeP uses the same numbers.
			if(null != request.get("docId") && ("NDHCN0053").equals((String) request.get("docId"))) {
				request.put("NDHCN0053_MISSED_INTERVIEW","Y");
			}
			if(null != request.get("docId") && ("NDHCN0053").equals((String) request.get("docId")) && (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))){
				// Both interview notices read through getMissedInterviewDynaData, with docId
				// passed to tell them apart.
				CoInterviewScheduledCargo[] coInterviewMissed = coDAOServices.getMissedInterviewDynaData(origReqSeq,docId);
				CoInterviewScheduledCollection coInterviewMissedcol = new CoInterviewScheduledCollection();  
				coInterviewMissedcol.setResults(coInterviewMissed); 
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 2);
				if (coInterviewMissedcol != null) {
					resultsProcess.setDataForDynaTable(coInterviewMissedcol);
				}
				else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
				
				if(null != request.get("docId") && ("NDHCN0052").equals((String) request.get("docId"))) {
					request.put("NDHCN0052_INTERVIEW_SCHEDULED","Y");
				}
				if(null != request.get("docId") && ("NDHCN0052").equals((String) request.get("docId")) && (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))){
					CoInterviewScheduledCargo[] coInterviewScheduled = coDAOServices.getMissedInterviewDynaData(origReqSeq,docId);
				CoInterviewScheduledCollection coInterviewScheduledcol = new CoInterviewScheduledCollection();  
				coInterviewScheduledcol.setResults(coInterviewScheduled); 
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 1);
				if (coInterviewScheduledcol != null) {
					resultsProcess.setDataForDynaTable(coInterviewScheduledcol);
				}
				else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
				}
			
				if(null != request.get("docId") && ("NDHCN0095").equals((String) request.get("docId"))) {
					request.put("NDHCN0095_HEALTH_INSURANCE","Y");
				}
				if(null != request.get("docId") && ("NDHCN0095").equals((String) request.get("docId")) && (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))){
					// The health insurance rows come with a lookup of each listed individual and
					// the standard text list. VLH_COLL_KEY names the request key of that list, and
					// VLH_COUNT is set to "3".
					CoHealthInsuranceCargo[] coHealthInsuranceCargo = coDAOServices.getHealthInsuranceDynaData(origReqSeq);
					CoHealthInsuranceCollection coHealthInsuranceCollection = new  CoHealthInsuranceCollection();
				coHealthInsuranceCollection.setResults(coHealthInsuranceCargo);
				
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = null;   
				for(int i=0;i< coHealthInsuranceCargo.length;i++){
					long indvId = coHealthInsuranceCargo[i].getIndvId();
					 vIndvCaseCargo = coDAOServices.getAllIndvByINDVID(indvId);
			}
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				
				CostandardtextCargo[] costandardtextCargo = coDAOServices.getStandardText();
				CostandardtextCollection costandardtextColl = new CostandardtextCollection();
				costandardtextColl.setResults(costandardtextCargo);
				request.put("Results_Coll_StdTxt", costandardtextColl);
				request.put("VLH_COLL_KEY", "Results_Coll_StdTxt");
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);
				
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 4);
				if (coHealthInsuranceCollection != null) {
					resultsProcess.setDataForDynaTable(coHealthInsuranceCollection);
				}
				else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
				if(null != request.get("docId") && ("NDHCUIN23").equals((String) request.get("docId"))) {
					request.put("NDHCUIN23_ADDITIONAL_INFORMATION","Y");
				}
				
				if(null != request.get("docId") && ("NDHCUIN23").equals((String) request.get("docId")) && (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))){
					// The additional information rows follow the same steps as the health
					// insurance block, but use table 3.
					CoManualAdditionalInfoCargo[] coManualAdditionalInfoCargo = coDAOServices.getAddInfoDynaData(origReqSeq);
				CoManualAdditionalInfoCollection coManualAdditionalInfoCollection = new  CoManualAdditionalInfoCollection();
					coManualAdditionalInfoCollection.setResults(coManualAdditionalInfoCargo);
					  
					VDcCaseIndvDetailsCargo[] vIndvCaseCargo = null; 
					for(int i=0;i< coManualAdditionalInfoCargo.length;i++){
						long indvId = coManualAdditionalInfoCargo[i].getIndvId();
						vIndvCaseCargo = coDAOServices.getAllIndvByINDVID(indvId);
						
				}
					VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
					vIndvCaseColl.setResults(vIndvCaseCargo);
					
					CostandardtextCargo[] costandardtextCargo = coDAOServices.getStandardText();
					CostandardtextCollection costandardtextColl = new CostandardtextCollection();
					costandardtextColl.setResults(costandardtextCargo);
					request.put("Results_Coll_StdTxt", costandardtextColl);
					request.put("VLH_COLL_KEY", "Results_Coll_StdTxt");
					request.put("VLH_COUNT", "3");
					request.put("Individual_Case_List", vIndvCaseColl);
					
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 3);
				if (coManualAdditionalInfoCollection != null) {
					resultsProcess.setDataForDynaTable(coManualAdditionalInfoCollection);
				}
				else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
			if(null != request.get("docId") && ("NDHCN0073").equals((String) request.get("docId"))) {
				request.put("NDHCN0073_JOBS_GOOD_CAUSE","Y");
			}
			if(null != request.get("docId") && ("NDHCN0073").equals((String) request.get("docId")) && (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))){
				// Here the individual id for each row comes from getPersonName(), which returns a
				// long.
				CoJobsGoodCauseCargo[] coJobsGoodCauseCargo = coDAOServices.getJobsGoodCauseDynaData(origReqSeq);
			CoJobsGoodCauseCollection coJobsGoodCauseCollection = new  CoJobsGoodCauseCollection();
			coJobsGoodCauseCollection.setResults(coJobsGoodCauseCargo);
				
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = null;   
				for(int i=0;i< coJobsGoodCauseCargo.length;i++){
					long indvId = coJobsGoodCauseCargo[i].getPersonName();
					
					  vIndvCaseCargo = coDAOServices.getAllIndvByINDVID(indvId);
				  
			}
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				
				CostandardtextCargo[] costandardtextCargo = coDAOServices.getStandardText();
				CostandardtextCollection costandardtextColl = new CostandardtextCollection();
				costandardtextColl.setResults(costandardtextCargo);
				request.put("Results_Coll_StdTxt", costandardtextColl);
				request.put("VLH_COLL_KEY", "Results_Coll_StdTxt");
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);  
				
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 5);
				if (coJobsGoodCauseCollection != null) {
					resultsProcess.setDataForDynaTable(coJobsGoodCauseCollection);
				}
				else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}

			// NDHCN0067 sets its flag only inside this display condition. A failed read of the
			// rows is logged and leaves the collection with null results. That collection is kept
			// in session as relativeDecisionColl, which insertDynaDataForNDHCN0067 later passes to
			// the table processor when saving.
			if (null != request.get("docId")
					&& ("NDHCN0067").equals((String) request.get("docId"))
					&& (!"preview".equals(request.get("ACTION")))
					&& (!"UPDATE".equals(request.get("ACTION")))
					&& (!"GENERATE".equals(request.get("ACTION")))) {
				CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.initializeSetParams ---------> Inside the if block for NDHCN0067 for setting Dyna Table Values on Screen");
				request.put("NDHCN0067_RELATIVE_DECISION_PROVIDER", "Y");
				CoRelativeDecisionCargo[] relativeDecisionProviderCargo = null;
				
				try{
					relativeDecisionProviderCargo = coDAOServices.getRelativeDecisionDynaData(origReqSeq);
				}catch (CoException e) {
					CoDebugger.debugInformation("Error while fetching from CO_RELATIVE_DECISION co_req_seq "+origReqSeq);
					CoDebugger.debugException(e.getMessage(), e);		
					
				}
				CoRelativeDecisionCollection relativeDecisionProviderCollection = new CoRelativeDecisionCollection();
				relativeDecisionProviderCollection.setResults(relativeDecisionProviderCargo); 
				// COMMON_DYNA_TABLE is put with an empty value for both this table and the
				// NDFSN125 table.
				request.put("COMMON_DYNA_TABLE", "");
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 6);
				if ((null != relativeDecisionProviderCollection)) {
					resultsProcess.setDataForDynaTable(relativeDecisionProviderCollection);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
				
				putSessionValue(request, "relativeDecisionColl", relativeDecisionProviderCollection);
				CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.initializeSetParams ---------> Exitting the if block for NDHCN0067 ");
			}
			// NDFSN125 likewise keeps its rows in session, as noticeOfMatchColl, for the later
			// save in executeP. Its individual list comes from the request's
			// caseOrApplicationNumber, which must be numeric when present; without it the list
			// stays null.
			if (null != request.get("docId")
					&& ("NDFSN125").equals((String) request.get("docId"))&& (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))) {
				request.put("NDFSN125_NOTICE_OF_MATCH_RESULTS", "Y");
				CoNoticeOfMatchCargo[] coNoticeOfMatchCargo = null;
				try{
					coNoticeOfMatchCargo = coDAOServices.getNoticeOfMatchDynaData(origReqSeq);
				}catch (CoException e) {
					CoDebugger.debugInformation("Error while fetching from CO_NOTICE_OF_MATCH co_req_seq "+origReqSeq);
					CoDebugger.debugException(e.getMessage(), e);		
				}
				CoNoticeOfMatchCollection coNoticeOfMatchCollection = new CoNoticeOfMatchCollection();
				coNoticeOfMatchCollection.setResults(coNoticeOfMatchCargo); 
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = null;  
				String requestCaseNum = null;
				long caseNum = 0;
				if (null != (String)request.get("caseOrApplicationNumber")) {
					requestCaseNum = (String)request.get("caseOrApplicationNumber");
					caseNum = Long.parseLong(requestCaseNum);
					vIndvCaseCargo = coDAOServices.getDetailsByCaseNum(caseNum);
				}
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
					vIndvCaseColl.setResults(vIndvCaseCargo);
					
				CostandardtextCargo[] costandardtextCargo = coDAOServices.getStandardText();
					CostandardtextCollection costandardtextColl = new CostandardtextCollection();
					costandardtextColl.setResults(costandardtextCargo);
					request.put("Results_Coll_StdTxt", costandardtextColl);
					request.put("VLH_COLL_KEY", "Results_Coll_StdTxt");
					request.put("VLH_COUNT", "3");
					request.put("COMMON_DYNA_TABLE", "");
					request.put("Individual_Case_List", vIndvCaseColl);
					 
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 7);
				if ((null != coNoticeOfMatchCollection)) {
					resultsProcess.setDataForDynaTable(coNoticeOfMatchCollection);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
				putSessionValue(request, "noticeOfMatchColl", coNoticeOfMatchCollection);
				CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.initializeSetParams ---------> Exitting the if block for NDFSN125 ");
			}


			// Results_item must be in session. Its misc parameters take the comment, with
			// asterisks already turned into spaces.
			VCoRequestCargo requestCargo = (VCoRequestCargo) getSessionValue(
					request, "Results_item");
			requestCargo.setMiscParms(comment);
			putSessionValue(request, "Results_item", requestCargo);
			Map indvDetails = (HashMap) getSessionValue(request, "indiv");
			
			// When an MRT individual was chosen, its map receives the case id and include
			// indicator from indiv and is shown in place of indiv; indiv must then be present.
			if (getSessionValue(request, "MrtIndiv") != null) {
				Map mrtSelectedInvMap = (HashMap) getSessionValue(request, "MrtIndiv");
				mrtSelectedInvMap.put("caseOrAppOrProvId", indvDetails.get("caseOrAppOrProvId"));
				mrtSelectedInvMap.put("includeIndicator", indvDetails.get("includeIndicator"));
				request.put("indvDetails", mrtSelectedInvMap);
			} else {
			request.put("indvDetails", indvDetails);
			}
			putSessionValue(request, "pendDetails",
					(HashMap) getSessionValue(request, "pendDetails"));
			COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
					request, "coRequest");
			String docID = request.get("docId").toString();
			
			// The document's manual field definitions drive the rest of the method, and their
			// count and order decide which prefill entry each field receives.
			CoManualFieldsCargo[] results = (coDAOServices
					.getManualFields(docID));
			FwDataElementListCargo fwDataElementListCargo = null;
			FwDataElementListCargo[] fwDataElementListCargos = null;
			
			HashMap<Long,FwDataElementListCargo> fwDataElementListMapForDocId = new HashMap<Long, FwDataElementListCargo>();
			
			// reqSeqNum is only tested for zero here; the manual data itself is read under
			// origReqSeq.
			long reqSeqNum = 0;
			if (request.get("REQ_SEQ") != null) {
				reqSeqNum = Long.parseLong(request.get("REQ_SEQ").toString().trim());
			}
			
			CoManualDataCargo[] allManualData = null;
			if (reqSeqNum != 0) {
				allManualData = coDAOServices.getManualData(origReqSeq);
			}
			
			// Element ids are joined so that one query returns metadata for all fields; ids 11, 12
			// and 15 give "11,12,15". The rows are then indexed by element id.
			StringBuilder deElementIdList = new StringBuilder();
			for (CoManualFieldsCargo manualFieldsCargo : results) {
				if (deElementIdList.length()>0) {
					deElementIdList.append(",");
				}
				deElementIdList.append(manualFieldsCargo.getDeElementId());
			}
			
			if (null != results) {
				if (results.length > 0) {
					fwDataElementListCargos = (coDAOServices
							.findForElementIdsForDocId(deElementIdList.toString(),docID));
	
					 for (FwDataElementListCargo dataElementListCargo : fwDataElementListCargos) {
						fwDataElementListMapForDocId.put(dataElementListCargo.getDeElementId(), dataElementListCargo);
					}
				}
			}
			 
			CoManualFieldsCargo manualFieldsCargo = null;
			for (int i = 0; i < results.length; i++) {
				// Custom tags in each field are replaced from coRequest, and values are filled in
				// only when the request has no TRIGGERING_SYSTEM.
				manualFieldsCargo = CoCustomTagRules.replaceManualFieldInfo(
						results[i],	coCorrespondence,
						(request.get("TRIGGERING_SYSTEM") == null) ? true : false);
				
				// Fields with an element id not above 0, and FXX406 fields of type DL, stay out of
				// every collection. For the rest, the metadata row from the map above must exist
				// for the element id, because its label and width are read.
				if((manualFieldsCargo.getDeElementId() > 0l) && (!((manualFieldsCargo.getDocId()).equals("FXX406") && (manualFieldsCargo.getDeElementType()).equals("DL")))){
						
						fwDataElementListCargo = fwDataElementListMapForDocId.get(manualFieldsCargo.getDeElementId());
					// Prefill entries are matched to fields by position i, which counts skipped
					// fields too. With three stored entries and five fields, a 'Y' request adds
					// entries 0 to 2 for i 0 to 2 and nothing for i 3. An 'N' request at i 3 adds
					// entry 0 through the fallback. At i 4 the index is above the length, so
					// nothing is added.
					if(allManualData != null && i<=allManualData.length) {
						
	                        if ((requestCargo.getManuallyGeneratedSw() == 'Y') && (i < allManualData.length)) {
	                              dataColl.add(allManualData[i]);
	                        } else if ((requestCargo.getManuallyGeneratedSw() == 'N') && ("Additional Comments").equalsIgnoreCase(fwDataElementListCargo.getDeLabelText())) {
	                        	 if(i < allManualData.length) {
	                              dataColl.add(allManualData[i]);
	                          } else {
	                                dataColl.add(allManualData[0]);
	                          }
	
	                        } else if (requestCargo.getManuallyGeneratedSw() == 'N') {
	                                // Falls back to the first manual data entry when there are fewer entries than fields
	                                if (i < allManualData.length) {
	                                        dataColl.add(allManualData[i]);
	                                } else {
	                                        dataColl.add(allManualData[0]);
	                                }
	                        }
					// For NDHCMNN10, the stored content of each ND-type field is parsed into
					// idList, pgmMap, pgmList and othMap for the page. Content "101-MA|OTH#note|"
					// gives idList [101], pgmMap 101 to [MA, OTH] and othMap 101 to "note". An
					// entry starting with OT keeps its first three characters, and its text from
					// the fifth character on goes to othMap. executeP builds EmptyLabel in the
					// same shape.
					if("NDHCMNN10".equals((String)request.get("docId"))) {
						List<String> ar = new ArrayList<String>();
						List<String[]> arp = new ArrayList<String[]>();
						Map<String, String[]> hmp = new HashMap<String,String[]>();  
						Map<String, String> hmo = new HashMap<String,String>();  
					if("ND".equals(results[i].getDeElementType())) {
						for(int j=0;j<allManualData.length;j++) {
							// Stored entries are matched to this field by sequence number, not by
							// position. The lists are created per field, so the request keys end
							// up holding the last matching ND field's values.
							if(allManualData[j].getSeqNum()==results[i].getSeqNum()) {
								String s=allManualData[j].getFieldContent();
								if(s!=null) {
							// Content is a comma list of "id-programs" entries; programs are pipe separated
							String[] sa = s.split(","); 
							for(String x:sa) {
								String[] saa = x.split("-");
								for(int ii=0;ii<saa.length;ii++) {  
								if(ii==0)
									ar.add(saa[ii]); 
								else if(ii==1) {
									
									String[] a = saa[ii].split("\\|");
									for(int jj=0;jj<a.length;jj++) {
										if("OT".equals(a[jj].substring(0, 2))) {
											hmo.put(saa[0], a[jj].substring(4));
											a[jj]=a[jj].substring(0, 3);
										}
									}
									
									hmp.put(saa[0], a);
									arp.add(a);
								}
								}
							}
							request.put("idList", ar);
							request.put("pgmMap", hmp);
							request.put("pgmList", arp);
							request.put("othMap", hmo);
								}
							}
						}
					}
				}
					// For NDCCAP71, a DMS field's stored content is a comma list that becomes
					// childList; "5,9" gives ["5", "9"] as strings.
					if(("NDCCAP71".equals((String)request.get("docId")))) {	
						List<String> arrChild = new ArrayList<String>();
						if("DMS".equals(results[i].getDeElementType())) {
							for(int j=0;j<allManualData.length;j++) {
								if(allManualData[j].getSeqNum()==results[i].getSeqNum()) { 
									String s=allManualData[j].getFieldContent();
									if(s!=null) {
										String[] childIndvs = s.split(",");
										for(int k=0;k<childIndvs.length;k++) {
											arrChild.add(childIndvs[k]);
										}
										request.put("childList", arrChild);
									}
								}
							}
						}
					}	
				}				
						// A width under 10000 makes the entry a field (Results_collField);
						// anything wider is an area (Results_collArea). Manually generated
						// requests ('Y') keep every entry. System-generated ones ('N') keep only
						// the NDHCELN18 NoticeAttachment field and the CaseNotesText field or
						// area. Each metadata collection is filled in step with its cargo
						// collection, so index k of a pair describes the same element.
						if(fwDataElementListCargo.getDeWidth() < 10000) {
							if (requestCargo.getManuallyGeneratedSw() == 'Y') {
								CoDebugger.debugInformation("1Added to bean::" + fwDataElementListCargo.getDeScreenElementName());
								bean1.add(manualFieldsCargo);
								beanFw1.add(fwDataElementListCargo);
							} else if (('N' == requestCargo.getManuallyGeneratedSw())
									&& (requestCargo.getT1DocId() != null)
									&& ("NDHCELN18").equals(requestCargo.getT1DocId())
									&& ("NoticeAttachment").equals(fwDataElementListCargo.getDeScreenElementName())) {
								CoDebugger.debugInformation("2Added to bean::" + fwDataElementListCargo.getDeScreenElementName());
								bean1.add(manualFieldsCargo);
								beanFw1.add(fwDataElementListCargo);
							} else if (requestCargo.getManuallyGeneratedSw() == 'N'	
									&& ("CaseNotesText").equals(fwDataElementListCargo.getDeScreenElementName())) {
								CoDebugger.debugInformation("3Added to bean::" + fwDataElementListCargo.getDeScreenElementName());
								bean1.add(manualFieldsCargo);
								beanFw1.add(fwDataElementListCargo);
							}
						} else {
							if (requestCargo.getManuallyGeneratedSw() == 'Y') {
								bean2.add(manualFieldsCargo);
								beanFw2.add(fwDataElementListCargo);
							} else if (requestCargo.getManuallyGeneratedSw() == 'N'	&&  ("CaseNotesText").equals(fwDataElementListCargo.getDeScreenElementName())) {
								bean2.add(manualFieldsCargo);
								beanFw2.add(fwDataElementListCargo);
							}
						}

				}
			}

                	// Layouts and prefill data go to session, so SaveData, GenerateCo and
                	// CentralPrint can rebuild their fields later without reloading. They also go
                	// to the request for the page being built now.
                	putSessionValue(request, "DataForPrePopulation", dataColl);
				putSessionValue(request, "Results_collField", bean1);
				putSessionValue(request, "Results_collArea", bean2);
				putSessionValue(request, "Results_collFieldFw", beanFw1);
				putSessionValue(request, "Results_collAreaFw", beanFw2);
                	request.put("DataForPrePopulation", dataColl);
				request.put("Results_collField", bean1);
				request.put("Results_collArea", bean2);
				request.put("Results_collFieldFw", beanFw1);
				request.put("Results_collAreaFw", beanFw2);

				String triggeringSystem = (String)request.get("TRIGGERING_SYSTEM");
				request.put("TRIGGERING_SYSTEM", triggeringSystem);

            // Without REQ_SEQ the request is set up as new: the worker comes from the case
            // assignment or the logged-in user, then the office from that worker. The worker step
            // must come first, because getmoEMPCargos reads the employee id just set.
            if (request.get("REQ_SEQ") == null) {

                coCorrespondence.setDraftSwitch('N');
                MoEmployeeCasesCargo[] moEmpCaseCargos = getMoEmpCaseCargos(
                        coDAOServices, coCorrespondence);
				if (null != moEmpCaseCargos && (moEmpCaseCargos.length > 0)) {
                    coCorrespondence.setEmpId(moEmpCaseCargos[0].getEmpId());
                } else {
					long empID = userObject.getEmpId();
                    coCorrespondence.setEmpId(empID);
					CoDebugger.debugInformation("Used default logged in worker "
							+ empID);
                }

                MoEmployeesCargo[] moEmPCargos = getmoEMPCargos(coDAOServices,
                        coCorrespondence);
				if (null != moEmPCargos && (moEmPCargos.length > 0)) {
					coCorrespondence
							.setOfficeNumber(moEmPCargos[0].getPriOfficeNum());
				} else {
					long officeNum = userObject.getLoggedInOffice();
					coCorrespondence.setOfficeNumber(officeNum);
					CoDebugger.debugInformation("Used default logged in worker "
							+ officeNum);
                }
				// New manual requests are fixed as type 'M', not a draft, print mode 'O', with the
				// comments as misc parameters. A TRIGGERING_SYSTEM value marks them as not
				// manually generated.
				coCorrespondence.setRequestUserId(userObject.getUserId());
                coCorrespondence.setDocId(docID);
            	coCorrespondence.setDocType('M');
                coCorrespondence.setDraftSwitch('N');
                coCorrespondence.setPrintMode('O');
            	coCorrespondence.setPrintReturnName(true);
            	coCorrespondence.setMiscParameters((String)request.get("comments"));

				if(triggeringSystem != null) {
					coCorrespondence.setIsManualyGenerated(false);
				} else {
					coCorrespondence.setIsManualyGenerated(true);
				}

				// Requests from the DCCOA page are always treated as manually generated
	            if (debugPageId !=null  && ("DCCOA").equalsIgnoreCase(debugPageId)) {
	            	coCorrespondence.setIsManualyGenerated(true);
        	    	}

				putSessionValue(request, "coRequest", coCorrespondence);

            } else {
                coCorrespondence = (COCorrespondence) getSessionValue(request,
                        "coRequest");

            }

			// The page to show is derived from the document id. It is also kept as pageId, which
			// setNextPage reads to return to this page after a save.
			String tempDocId = CorrespondenceFactory
					.getPageID((String) request.get("docId"));

			request.put("pageId", tempDocId);

            request.put("coRequest", coCorrespondence);
			request.put("REQUESTED_PAGE_ID", tempDocId);

		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);			
			setMessageCode((HashMap) request , "16379");
			if (mySessionCtx != null) {
				mySessionCtx.setRollbackOnly();
			}
			coDAOServices.closeConnection();
			CoDebugger.debugException(e.getMessage(), e);
		}
	}	

	
	/**
	 * @param coDAOServices
	 * @param coCorrespondence
	 * @return
	 */
	private MoEmployeesCargo[] getmoEMPCargos(CoDAOServices coDAOServices,
			COCorrespondence coCorrespondence) {
		// Looks up office rows for coRequest's current employee id. A CoException is logged and
		// gives null, which both callers treat like an empty result.
		MoEmployeesCargo[] moEmPCargos = null;
        try {

			moEmPCargos = (coDAOServices
					.getBridgesWorkerOffice(coCorrespondence.getEmpId()));
        } catch (CoException e) {
			CoDebugger.debugInformation("No Emp Details, Use default logged in worker "
							+ coCorrespondence.getEmpId());
			CoDebugger.debugException(e.getMessage(), e);
        }
        return moEmPCargos;
    }

	/**
	 * @param coDAOServices
	 * @param coCorrespondence
	 * @return
	 */
	private MoEmployeeCasesCargo[] getMoEmpCaseCargos(
			CoDAOServices coDAOServices, COCorrespondence coCorrespondence) {
		// Finds the employees assigned to the case. The case number must parse as a long, both for
		// the query and in the error log. A CoException returns null.
		MoEmployeeCasesCargo[] moEmpCaseCargos = null;
        try {
			moEmpCaseCargos = (coDAOServices
					.getMoEmployeeCasesFromRequest(Long
							.parseLong(coCorrespondence.getCaseAppNumber()
									.trim())));
        } catch (CoException e) {
			CoDebugger.debugInformation("No Employee ID, Use default logged in worker "
							+ Long.parseLong(coCorrespondence.getCaseAppNumber().trim()));
			CoDebugger.debugException(e.getMessage(), e);
        }
		return moEmpCaseCargos;
	}

    private MoEmployeesCargo[] getMoCargos(CoDAOServices coDAOServices,
	            String sGainingOffNum) {
		// Loads the employees of the given office number after trimming it. A CoException gives an
		// empty array, so the page gets an empty list instead of null.
		MoEmployeesCargo[] moCargos;
        try {
	                moCargos = coDAOServices.getEmployees(sGainingOffNum.trim());
        }
        catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
	                moCargos = new MoEmployeesCargo[0];
        }
		return moCargos;
    }

	/**
	 * method to execute the business logic contained in the ejb.
	 *
	 * @param params a <code>Map</code> object with the required information to
	 *               process the business logic.
	 * @return a <code>Map</code> object with the required information for the
	 *         actions to take.
	 * @throws EJBException if any error was encountered during process.
	 * @throws Exception if any error was encountered during process.
	 */
	@SuppressWarnings("rawtypes")
	private Map executeP(Map params) throws EJBException, Exception {
		// Shared body of update, generate, navigate and the lookup entry points. It first prepares
		// dyna tables and display data that need no connection, then opens the connection,
		// validates and runs the branch chosen by Submit. After the try, notices without their own
		// CO513 table get an empty table 1.
		long startTime = System.currentTimeMillis();
		ILog log = CoDebugger.getLogger();
		log.log("correspondence", 6,
				"COMCManualCorrespondenceSessionEJBBean - executeP - started");
		Map request = (Map) params.get("requestScope");
		// Case notes text is encoded by CONoticeUtility before anything else reads it; a missing
		// value is written back as null.
		String notes = (String) request.get("caseNotesText");
		if(null != notes) {
			notes = CONoticeUtility.encodeCharacters(notes);
		} else {
			log.log("correspondence", 6, "No CaseNotesText obtained from request");
		}
		request.put("caseNotesText", notes);
		Map session = (Map) params.get("sessionScope");

		 CoDebugger.debugInformation("session: " + session
		 + " & indvId: " + request.get("indiv"));
		// The current ACTION is kept in session, so execute can restore it as PrintedLocally when
		// the user comes back through PREVIOUS with DocumentSearch "No".
		putSessionValue(request, "ACTION_FOR_TRACKING_NEXT", request.get("ACTION"));
		// NavRequestFlag is tested later: COVPD together with a held request sequence restores
		// that sequence on popup requests.
		request.put("NavRequestFlag", getSessionValue(request, "NAVIGATIONFLAG"));
		putSessionValue(request, "keywordValue", getSessionValue(request, "keywordValue"));
		// appNum must be numeric for the NDHCUIN23, NDHCN0095, NDHCN0073 and NDFSN125 loads below,
		// which parse it without a null check.
		String appNum = (String) session.get("caseAppNumForValidatingDoc");
		String indvId = (String) request.get("IndividualName");
		VDcCaseIndvProgramCollection vDcCaseIndvProgramCollection1 = new VDcCaseIndvProgramCollection();
		String screenPending = (String) session.get("screen");


		VDcCaseIndvProgramCargo[] vdcCargos = null;
		List vdcCargosFilter = new ArrayList();
		Set indvIdSet = new HashSet();
		 CoDebugger.debugInformation("DocId: " +
		request.get("docId")+"noticeDocId: "+request.get("noticeDocId"));
		// Load the dyna tables while navigating between screens.
		if (null != request.get("docId")
				&& ("NDHCN0052").equals((String) request
						.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				CoInterviewScheduledCollection addInfo = null;
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 1);
				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
		}
		if (null != request.get("docId")
				&& ("NDHCN0053").equals((String) request
						.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				CoInterviewScheduledCollection addInfo = null;
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 2);
				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
		}
		if (null != request.get("docId")
				&& ("NDHCUIN23").equals((String) request
						.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				CoManualAdditionalInfoCollection addInfo = null;
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 3);
				// These blocks use a separate CoDAOServices to list every individual in the case
				// for the table's person choices; NDHCUIN23 also loads the standard text list.
				Long caseNum = Long.parseLong(appNum);
				CoDAOServices coDAOServices = new CoDAOServices();
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = coDAOServices
						.getAllIndvByCaseNum(caseNum);
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				CostandardtextCargo[] costandardtextCargo = coDAOServices
						.getStandardText();
				CostandardtextCollection costandardtextColl = new CostandardtextCollection();
				costandardtextColl.setResults(costandardtextCargo);
				request.put("Results_Coll_StdTxt", costandardtextColl);
				request.put("VLH_COLL_KEY", "Results_Coll_StdTxt");
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);

				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
		}
		if (null != request.get("docId")
				&& ("NDHCN0095").equals((String) request
						.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				CoHealthInsuranceCollection addInfo = null;
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 4);
				Long caseNum = Long.parseLong(appNum);
				CoDAOServices coDAOServices = new CoDAOServices();
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = coDAOServices
						.getAllIndvByCaseNum(caseNum);
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);

				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
		}

		if (null != request.get("docId")
				&& ("NDHCN0073").equals((String) request
						.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				CoJobsGoodCauseCollection addInfo = null;
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 5);
				Long caseNum = Long.parseLong(appNum);
				CoDAOServices coDAOServices = new CoDAOServices();
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = coDAOServices
						.getAllIndvByCaseNum(caseNum);
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);
				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
		}
		if (null != request.get("docId")
				&& ("NDHCN0067").equals((String) request.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to set empty dyna table on screen");
						CoRelativeDecisionCollection addInfo = new CoRelativeDecisionCollection();
						DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
								"CO513", params, 6);
						resultsProcess.setEmptyRecordsForDynaTable();
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to set empty dyna table on screen = putSessionValue");
						putSessionValue(request, "relativeDecisionColl", addInfo);
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Exitting the if block for NDHCN0067 to set empty dyna table on screen");
			}
		}
		if (null != request.get("docId")
				&& ("NDFSN125").equals((String) request
						.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				CoNoticeOfMatchCollection addInfo = new CoNoticeOfMatchCollection();
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 7);
				Long caseNum = Long.parseLong(appNum);
				CoDAOServices coDAOServices = new CoDAOServices();
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = coDAOServices
						.getAllIndvByCaseNum(caseNum);
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);
				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
				// Setting the session variables for dyna table method.
				putSessionValue(request, "noticeOfMatchColl", addInfo);
			}
		}
		// Filled only for a preview on a path other than CentralPrint or SaveData, and put back
		// into coRequest after the preview is generated.
		COCorrespondence coCorrespondenceRequestFromSession = null;
		// NOD003 is flagged with 1605Manual for the page.
		if (("NOD003").equals((String) request.get("docId"))) {
			request.put("1605Manual", "Y");
		}
		if (("NDHCMNN10").equals((String) request.get("docId"))) {
			request.put("NDHCMNN10_POSSIBLE_EARNED_RIGHTS", "Y");
			if (appNum != null) {
				vDcCaseIndvProgramCollection1.getCargo().setT1CaseNum(
						Long.parseLong(appNum));

				ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
				vdcCargos = mcManager
						.searchCaseNumberforNDHCMNN10(vDcCaseIndvProgramCollection1);
				log.log("correspondence", 6,
						"CoConstants.NDHCMNN10.size..OutsideIF" + vdcCargos.length);
				// Rows are reduced to one per individual, keeping the first one seen; rows (5,MA),
				// (5,FS), (7,MA) become (5,MA) and (7,MA).
				if (null != vdcCargos) {
					vdcCargosFilter = new ArrayList();
					for (VDcCaseIndvProgramCargo cargo : vdcCargos) {

						if (indvIdSet.add(cargo.getT1IndvId())) {
							log.log("correspondence", 6,"Cargo Indv ID"
									+ cargo.getT1IndvId());
							log.log("correspondence", 6,"Cargo Case Number"
									+ cargo.getT1CaseNum());
							log.log("correspondence", 6,"Cargo Program Code"
									+ cargo.getProgCd());
							vdcCargosFilter.add(cargo);
						}
					}
				}
				// The filtered rows replace the query result in the collection. A failure in this
				// copy is only logged.
				try {
					vdcCargos = (VDcCaseIndvProgramCargo[]) vdcCargosFilter
							.toArray((new VDcCaseIndvProgramCargo[vdcCargosFilter
									.size()]));
					vDcCaseIndvProgramCollection1.setResults(vdcCargos);
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
				request.put("IndvList", vDcCaseIndvProgramCollection1);
			}
		} else {
			request.put("NDHCMNN10_POSSIBLE_EARNED_RIGHTS", "N");
		}
		if ((null != request.get("docId"))
				&& ("NDCCAP71").equals((String) request.get("docId"))) {
			request.put("NDCCN0071_Payment_Notification_Client", "Y");
			if (appNum != null) {
				VDcCaseIndvDetailsCollection vDcCaseIndvDetailsCollection1 = new VDcCaseIndvDetailsCollection();

				ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
				VDcCaseIndvDetailsCargo[] cldCargos = mcManager
						.getCaseChildrenIndvs(Long.parseLong(appNum));
				vDcCaseIndvDetailsCollection1.setResults(cldCargos);
				request.put("Children_List", vDcCaseIndvDetailsCollection1);
			}
		} else {
			request.put("NDCCN0071_Payment_Notification_Client", "N");
		}

		// Multi-valued form inputs arrive as String[] and single ones as String, and both become
		// one comma list; ["4","8","9"] gives "4,8,9".
		Object childrenRef = request.get("childrenName_array");
		String[] childrenRefIndvs = null;
		StringBuilder str1 = new StringBuilder();
		if ((childrenRef != null) && (childrenRef instanceof String[])) {
			childrenRefIndvs = (String[]) childrenRef;
			for (int i = 0; i < childrenRefIndvs.length; i++) {
				if (i == childrenRefIndvs.length - 1) {
					str1.append(childrenRefIndvs[i]);
				} else {
					str1.append(childrenRefIndvs[i].concat(","));
				}
			}
			request.put("childrenName", str1.toString());
		} else if ((childrenRef != null) && (childrenRef instanceof String)) {
			String childname = (String) childrenRef;
			request.put("childrenName", childname);
		}

		// Attachments are joined the same way into NoticeAttachment, the element name that
		// initializeSetParams keeps for NDHCELN18 system requests.
		Object attachments = request.get("attachment_array");
		String[] attachmentId = null;
		StringBuilder str2 = new StringBuilder();
		if ((attachments != null) && (attachments instanceof String[])) {
			attachmentId = (String[]) attachments;
			for (int i = 0; i < attachmentId.length; i++) {
				if (i == attachmentId.length - 1) {
					str2.append(attachmentId[i]);
				} else {
					str2.append(attachmentId[i].concat(","));
				}
			}
			request.put("NoticeAttachment", str2.toString());
		} else if ((attachments != null) && (attachments instanceof String)) {
			String attachment = (String) attachments;
			request.put("NoticeAttachment", attachment);
		}
		// These flags are set again on every executeP pass, so the page keeps its dyna-table
		// sections after a submit.
		if (null != request.get("docId")
				&& (("NDHCN0052")).equals((String) request
						.get("docId"))) {
			request.put("NDHCN0052_INTERVIEW_SCHEDULED", "Y");
		}
		if (null != request.get("docId")
				&& (("NDHCN0053")).equals((String) request
						.get("docId"))) {
			request.put("NDHCN0053_MISSED_INTERVIEW", "Y");
		}
		if (null != request.get("docId")
				&& (("NDHCUIN23")).equals((String) request
						.get("docId"))) {
			request.put("NDHCUIN23_ADDITIONAL_INFORMATION", "Y");
		}
		if (null != request.get("docId")
				&& (("NDHCN0095")).equals((String) request
						.get("docId"))) {
			request.put("NDHCN0095_HEALTH_INSURANCE", "Y");
		}
		if (null != request.get("docId")
				&& (("NDHCN0073")).equals((String) request
						.get("docId"))) {
			request.put("NDHCN0073_JOBS_GOOD_CAUSE", "Y");
		}
		if (null != request.get("docId")
				&& (("NDFSN125")).equals((String) request
						.get("docId"))) {
			request.put("NDFSN125_NOTICE_OF_MATCH_RESULTS", "Y");
		}
		// EmptyLabel encodes the selected individuals and programs as "id-prog|prog|". After OTH
		// come '#' and the text of otherElig_<id>, and each individual ends with a comma. With
		// cin_array [101, 102], 101_array [MA, OTH], otherElig_101 "note" and 102_array "FS", it
		// becomes "101-MA|OTH#note|,102-FS|,".
		String temp = "";
		Object ref = request.get("cin_array");
		String[] refIndvs = null;
		if ((ref != null) && (ref instanceof String[])) {
			refIndvs = (String[]) ref;
		}
		else if (ref != null) {
			refIndvs = new String[1];
			refIndvs[0] = (String) ref;
		}
		if (refIndvs != null) {
			for (String s : refIndvs) {
				temp = temp + s + "-";
				Object pgms = request.get(s.concat("_array"));
				String[] indvPgms = null;
				if ((pgms != null) && (pgms instanceof String[])) {
					indvPgms = (String[]) pgms;
					for (String st : indvPgms) {
						temp = temp + st;
						if (("OTH").equals(st)) {
							Object othComments = request.get("otherElig_"
									.concat(s));
							String c = "";
							if (othComments != null) {
								c = (String) othComments;
								temp = temp + "#" + c;
							}
						}
						temp = temp + "|";
					}
				}

				else if ((ref != null)) {

					indvPgms = new String[1];

					if (pgms != null) {
						indvPgms[0] = (String) pgms;
						
						temp = temp + indvPgms[0];
						if ((indvPgms != null && indvPgms[0] != null && ("OTH")
										.equals(indvPgms[0])) ) {
							Object othComments = request.get("otherElig_"
									.concat(s));
							String c = "";
							if (othComments != null) {
								c = (String) othComments;
								temp = temp + "#" + c;
							}
						}
						temp = temp + "|";
					}

				}
				temp = temp + ",";

			}
			request.put("EmptyLabel", temp);
		}
		// The database connection opens only after the preparations above, and it is closed in the
		// finally after the main try.
		User userObject = getUserInfo(request);
		CoDAOServices coDAOServices = new CoDAOServices();
		coDAOServices.setConnection();
		ManualCorrespondenceManager manualCorrespondenceManager = new ManualCorrespondenceManager(
				coDAOServices);

		MoEmployeesCargo moCargos[] = null;
		log.isLoggable("correspondence", 7);
		// Stores provider type and status for the relative decision notice
		if ((null != request.get("docId"))
				&& (("NDHCN0067")).equals((String) request
						.get("docId"))) {
			 // coRequest must be in session here. Its provider id feeds both lookups, which set
			 // NDHCN0067_STATUS and NDHCN0067_APPREL.
			 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to fetch provider Type and Status");
			COCorrespondence co = (COCorrespondence) getSessionValue(request, "coRequest");
			getProviderStatusDetailsForNDHCN0067(request, co.getProviderId());
			getProviderTypeDetailsForNDHCN0067(request, co.getProviderId());
			request.put("NDHCN0067_RELATIVE_DECISION_PROVIDER", "Y");
		} else {
			request.put("NDHCN0067_RELATIVE_DECISION_PROVIDER", "N");
		}
		if (null != request.get("docId")
				&& (("NDCCAP066")).equals((String) request
						.get("docId"))) {
			 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDCCAP066 to find all the children in household");
			// A failure while naming the children is logged and does not stop the submit.
			try {
				getAllChildrenInCaseForNDCCAP066(request,appNum);
			} catch (Exception e) {
				 CoDebugger.debugInformation("Exception while executing getAllChildrenInCaseForNDCCAP066.");
				 CoDebugger.debugException(e.getMessage(), e);
			}
		}

		try {
			// Validation runs inside the try, so its GenericValidationException reaches the CSC002
			// handling in the first catch.
			validateCorrespondences(request, params);

			String submitType = (String) request.get("Submit");

			// The notice's programs come from the NOTICES reference table, or from FORMS when
			// NOTICES gives an empty string. Without a noticeDocId the value stays "", the list
			// holds one empty entry, and no program ever matches.
			String docIdProgs = "";
			if (null != (String) request.get("noticeDocId")) {
				docIdProgs = FwReferenceTableManager.getValueByColumn(true,
						"NOTICES", (String) request.get("noticeDocId"),
						"Program");
				if ("".equals(docIdProgs)) {
					docIdProgs = FwReferenceTableManager.getValueByColumn(true,
							"FORMS", (String) request.get("noticeDocId"),
							"Program");
				}
			}
			String[] docIdProgsArr = null;
			List<String> docIdProgsList = null;
			if (docIdProgs != null) {
				docIdProgsArr = docIdProgs.split(",");
				docIdProgsList = Arrays.asList(docIdProgsArr);
			}
			// Cp "Y" sends a CentralPrint submit to page CO001 instead of the page chosen by
			// setNextPage.
			String cp = "N";
			if ((String) request.get("Cp") != null) {
				cp = (String) request.get("Cp");
			}

			// For a preview on any submit except CentralPrint and SaveData, a copy of coRequest is
			// taken before generation changes it.
			if (checkPreviewRequest(request) && checkSubmitType(submitType) && mySessionCtx != null) {
				coCorrespondenceRequestFromSession = new COCorrespondence();
				coCorrespondenceRequestFromSession = copyCOCorrespondence(request);
				if (coCorrespondenceRequestFromSession
						.getIsManualyGenerated() == true) {
					// A selected program is kept only when the notice lists the matching program
					// name: MA with Medicaid, FS with SNAP, LIHEAP with LIHEAP, TF with TANF, CCAP
					// with CCAP. With programsSelected "MA,TF,FS" and notice programs
					// "Medicaid,SNAP", progs becomes "MA,FS", in selection order. The same mapping
					// is repeated for SaveData, CentralPrint and GenerateCo.
					String progs = "";
					List<String> progList = new ArrayList<String>();
					String selProgs = (String) session
							.get("programsSelected");
					if (selProgs != null) {
						String[] selProgsArr = selProgs.split(",");
						if (selProgsArr != null && docIdProgsList != null&& !docIdProgsList.isEmpty()) {
							for (String selString : selProgsArr) {
								for (String docString : docIdProgsList) {
									if ("MA".equals(selString) &&
			 					"Medicaid".equals(docString)) {
								progList.add("MA");
								}
									if ("FS".equals(selString) &&
			 			"SNAP".equals(docString)) {
		 				progList.add("FS");
		 				}
		 							if ("LIHEAP".equals(selString) &&
			 			"LIHEAP".equals(docString)) {
		 				progList.add("LIHEAP");
			 				}
			 				if ("TF".equals(selString) &&
		 			"TANF".equals(docString)) {
 				progList.add("TF");
 				}
	 								if ("CCAP".equals(selString) &&
 			"CCAP".equals(docString)) {
	 				progList.add("CCAP");
 				}
	  	}
	 	}
		 	if (!progList.isEmpty()) {
		  			
 			if (progList.size() == 1) {
	 				progs = progs + progList.get(0);
			 			} else {
				 				progs = progs + progList.get(0);
		  				for (int i = 1; i <
 				progList.size(); i++) {
 					progs = progs + ","	+ progList.get(i);
  				}
								}
		 			}
					}
		 		}
				coCorrespondenceRequestFromSession
 			.setAssistanceProgramCode(progs);
			}
 		}


			// Popup requests read pop first and use FWPOPUP only when pop is absent; coRequest
			// must be in session.
			if (((String) request.get("pop")) != null
					|| ((String) request.get("FWPOPUP")) != null) {
				String popupFlag = (String) request.get("pop");
				if (popupFlag == null) {
					popupFlag = (String) request.get("FWPOPUP");
				}

				COCorrespondence dcCoRequest = (COCorrespondence) getSessionValue(
						request, "coRequest");

				long holdCOReqSeq = dcCoRequest.getHoldCOReqSeq();
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - holdCOReqSeq - " + holdCOReqSeq);
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - request - " + request.get("NavRequestFlag"));
				// Coming back from COVPD with a held sequence makes that sequence the current one
				// again.
				if (request != null && "COVPD".equals(request.get("NavRequestFlag"))
						&& holdCOReqSeq != 0) {
					dcCoRequest.setCoReqSeq(holdCOReqSeq);
				}

				// Only a popup value of "Y" marks the request as manual correspondence in session.
				if (popupFlag != null && "Y".equals(popupFlag)
						&& dcCoRequest != null) {
					dcCoRequest.setManualCorrespondence(true);

					putSessionValue( request,"coRequest", dcCoRequest);
				}

			}

			CoManualFieldsCollection bean1 = new CoManualFieldsCollection();
			CoManualFieldsCollection bean2 = new CoManualFieldsCollection();
			CoManualDataCollection dataColl = new CoManualDataCollection();
			FwDataElementListCollection beanFw1 = new FwDataElementListCollection();
			FwDataElementListCollection beanFw2 = new FwDataElementListCollection();
			MoEmployeesCollection bean3 = new MoEmployeesCollection();
			String sLosingOffNum = (String) request.get("LosingOffice");
			String sGainingOffNum = (String) request.get("GainingOffice");
	        String sEdgTraceId = (String)request.get("EdgNumber");
	        String sTraceId = (String)request.get("BenefitMonths");
			// Fills comments and caseInformation for NOD003, and writes the CO160 provider id to
			// request history, before any submit branch runs.
			this.getMiscParams(request);
			// Same office lookup as in execute, with "X" skipped and OfficeSwitch required.
			if (sGainingOffNum != null && !sGainingOffNum.equals("X")
					&& ((String) request.get("OfficeSwitch")).equals("G")) {
				moCargos = getMOCargos(coDAOServices, sGainingOffNum);
				bean3.setResults(moCargos);
				request.put("FieldName", "GainingAdvisor");
				request.put("Results_coll", bean3);
				request.put("REQUESTED_PAGE_ID", "COEMP");
			} else if (sLosingOffNum != null && !sLosingOffNum.equals("X")
					&& ((String) request.get("OfficeSwitch")).equals("L")) {
				moCargos = getMOCargos(coDAOServices, sLosingOffNum);
				bean3.setResults(moCargos);
				request.put("FieldName", "LosingAdvisor");
				request.put("Results_coll", bean3);
				request.put("REQUESTED_PAGE_ID", "COEMP");
			}
	        /* Check the Submit type as Abawd */
	        if (sEdgTraceId != null && submitType.equals("Abawd")) {
	            COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
	                    request, "coRequest");
	            Map results = manualCorrespondenceManager.getAbawdIndv(Long
	                    .parseLong(sEdgTraceId.trim()), Long
	                    .parseLong(coCorrespondence.getCaseAppNumber().trim()));

	            request.put("Results_coll", results);
	            request.put("REQUESTED_PAGE_ID", "COABA");
	        /* Check the Submit type as Certified */
	        } else if (sTraceId != null && submitType.equals("Certified")) {
	            long startTimeCERTIFIED = System.currentTimeMillis();
	            log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - CERTIFIED - started");
	            // A non-numeric BenefitMonths keeps its first '&'-separated token, so "123&&ABC"
	            // becomes "123".
	            if ((sTraceId != null) && (!CorrespondenceServices.isNumber(sTraceId))) {
	            		int i = 0;
	            		StringTokenizer tokens = new StringTokenizer(sTraceId, "&&");
	            		while (tokens.hasMoreElements()) {
	            			if (i == 0) {
	            				sTraceId = tokens.nextElement().toString();
	            			} else {
	            				tokens.nextElement();
	            				}
	            			i ++;
	            		}            
	            }
	            COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
	                    request, "coRequest");
	            Map results = manualCorrespondenceManager.getCertifiedIndv(Long
	                    .parseLong(sTraceId.trim()), Long
	                    .parseLong(coCorrespondence.getCaseAppNumber().trim()));

	            request.put("Results_coll", results);
	            request.put("REQUESTED_PAGE_ID", "COABA");
	            log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - CERTIFIED - timeTaken : "
						+ (System.currentTimeMillis() - startTimeCERTIFIED));
	        /* Check the Submit type as Benefit */
	        } else if (sEdgTraceId != null && submitType.equals("Benefit")) {
	            long startTimeBENEFIT = System.currentTimeMillis();
	            log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - BENEFIT - started");
	            COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
	                    request, "coRequest");
	            Map results = manualCorrespondenceManager.getBenefitMonths(Long
	                    .parseLong(sEdgTraceId.trim()), Long
	                    .parseLong(coCorrespondence.getCaseAppNumber().trim()));

	            request.put("Results_coll", results);

	            request.put("REQUESTED_PAGE_ID", "COBEN");
	            log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - BENEFIT - timeTaken : "
						+ (System.currentTimeMillis() - startTimeBENEFIT));
			} else if (submitType.equals("Initialize")) {
				// Initialize here uses setParameters, which splits fields by width alone and reads
				// the prefill data under REQ_SEQ itself.
				setParameters(params, request, userObject, coDAOServices,
						bean1, bean2, dataColl, beanFw1, beanFw2);
			} else if (submitType.equals("SaveData")) {
				/*
				 * Saves the notice data as a draft.
				 */
				long startTimeSAVEDATA = System.currentTimeMillis();
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - SAVEDATA - started");
				COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
						request, "coRequest");
				// SaveData keeps the notice as a draft ('Y').
				coCorrespondence.setDraftSwitch('Y');
				/*
				 * The print mode is left unchanged for the page ids listed in
				 * DisableCPCButtonDocs.
				 */

				if (!DisableCPCButtonDocs.disableCPCButtonPageIdList
						.contains(request.get("PAGE_ID")))
					coCorrespondence.setPrintMode('B');
				request.put("Results_collField", getSessionValue(request, "Results_collField"));
				request.put("Results_collArea", getSessionValue(request, "Results_collArea"));
				request.put("Results_collFieldFw",
						getSessionValue(request, "Results_collFieldFw"));
				request.put("Results_collAreaFw",
						getSessionValue(request, "Results_collAreaFw"));
				if ((request.get("AppealId") != null)
						&& (request.get("AppealId").toString().length() != 0)) {
					coCorrespondence.setMiscParameters(((String) request
							.get("AppealId")).trim());
				}
				if (coCorrespondence.getIsManualyGenerated() == true) {
					String progs = "";
					List<String> progList = new ArrayList<String>();
					String selProgs = (String) session
							.get("programsSelected");
					if (selProgs != null) {
						String[] selProgsArr = selProgs.split(",");
						if (selProgsArr != null && docIdProgsList != null
								&& !docIdProgsList.isEmpty()) {
							for (String selString : selProgsArr) {
								for (String docString : docIdProgsList) {
									if ("MA".equals(selString)
											&& "Medicaid".equals(docString)) {
										progList.add("MA");
									}
									if ("FS".equals(selString)
											&& "SNAP".equals(docString)) {
										progList.add("FS");
									}
									if ("LIHEAP".equals(selString)
											&& "LIHEAP".equals(docString)) {
										progList.add("LIHEAP");
									}
									if ("TF".equals(selString)
											&& "TANF".equals(docString)) {
										progList.add("TF");
									}
									if ("CCAP".equals(selString)
											&& "CCAP".equals(docString)) {
										progList.add("CCAP");
									}
								}
							}
							if (!progList.isEmpty()) {
								if (progList.size() == 1) {
									progs = progs + progList.get(0);
								} else {
									progs = progs + progList.get(0);
									for (int i = 1; i < progList.size(); i++) {
										progs = progs + ","
												+ progList.get(i);
									}
								}
							}
						}
					}
					coCorrespondence.setAssistanceProgramCode(progs);
				}
				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", getSessionValue(request, "coRequest"));
				CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collField")).getResults();
				CoManualFieldsCargo[] areas = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collArea")).getResults();

				// Dyna-table rows are collected only when manuallyGen is present and not "false".
				// Each block leaves its rows in Insert_data, and NDHCN0067 and NDFSN125 also in
				// Delete_data and Update_data, inside the request that saveFieldData then
				// receives.
				if(null != request.get("manuallyGen") && !("false").equals(request.get("manuallyGen"))) {	
					if(null != request.get("noticeDocId") && ("NDHCN0052").equals((String)request.get("noticeDocId"))) {
					CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 1);
		    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
		    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
		    		request.put("Insert_data", insertColl1);
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCN0052 ");
					}
					if(null != request.get("noticeDocId") && ("NDHCN0053").equals((String)request.get("noticeDocId"))) {
						CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 2);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
			    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
			    		request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCN0053 ");
						}
					if(null != request.get("noticeDocId") && ("NDHCUIN23").equals((String)request.get("noticeDocId"))) {
						CoManualAdditionalInfoCollection addinfo = new CoManualAdditionalInfoCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 3);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo");
			    		CoManualAdditionalInfoCollection insertColl1 = (CoManualAdditionalInfoCollection)resultsProcessor.getInsertCollection();
			    		request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCUIN23 ");
						}
					if(null != request.get("noticeDocId") && ("NDHCN0095").equals((String)request.get("noticeDocId"))) {
						CoHealthInsuranceCollection addinfo = new CoHealthInsuranceCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 4);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo");
			    		CoHealthInsuranceCollection insertColl1 = (CoHealthInsuranceCollection)resultsProcessor.getInsertCollection();
						request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCN0095 ");
						}
					if (null != request.get("noticeDocId")
							&& ("NDHCN0073").equals((String) request
									.get("noticeDocId"))) {
						CoJobsGoodCauseCollection addinfo = new CoJobsGoodCauseCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
								"CO513", params, 5);
						resultsProcessor.saveDynaTableData(addinfo,
								"gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo");
						CoJobsGoodCauseCollection insertColl1 = (CoJobsGoodCauseCollection) resultsProcessor
								.getInsertCollection();
						request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCN0073 ");
					}
					if (((null != request.get("docId")
							&& ("NDHCN0067")
									.equals((String) request.get("docId"))))
							|| (null != request.get("noticeDocId")
									&& ("NDHCN0067")
											.equals((String) request.get("noticeDocId")))) {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to save Dyna Table values into DB for Save Draft");
						insertDynaDataForNDHCN0067(params, request);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCN0067 ");
					} else {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> DOC_ID NOT NDHCN0067");
					}
					// NDHCN0067 and NDFSN125 match on either docId or noticeDocId. They pass the
					// collection kept in session to the processor and take its insert, delete and
					// update collections.
					if (((null != request.get("docId") && ("NDFSN125")
							.equals((String) request.get("docId")))) || (null != request
							.get("noticeDocId")
							&& ("NDFSN125")
									.equals((String) request.get("noticeDocId")))) {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Save Draft");
						CoNoticeOfMatchCollection addinfo = new CoNoticeOfMatchCollection();
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Save Draft = CoNoticeOfMatchCollection addinfo=new CoNoticeOfMatchCollection();");
						addinfo = (CoNoticeOfMatchCollection) getSessionValue(
								request, "noticeOfMatchColl");
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Save Draft = addinfo= (CoNoticeOfMatchCollection)getSessionValue(request, noticeOfMatchColl);");
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
								"CO513", params, 7);
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Save Draft = addinfo= (DynaTableResultsProcessor resultsProcessor ");
						resultsProcessor
								.saveDynaTableData(
										addinfo,
										"gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo");
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Save Draft = addinfo= resultsProcessor.saveDynaTableData");
						CoNoticeOfMatchCollection insertColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getInsertCollection();
						CoNoticeOfMatchCollection deleteColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getDeleteCollection();
						CoNoticeOfMatchCollection updateColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getUpdateCollection();
						request.put("Insert_data", insertColl1);
						request.put("Delete_data", deleteColl1);
						request.put("Update_data", updateColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDFSN125 ");
					} else {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> DOC_ID NOT NDFSN125");
					}
				}
				
				// Field data is saved after the dyna rows are placed in the request; the sequences
				// are then zeroed in session, as in execute.
				manualCorrespondenceManager.saveFieldData(fields, areas,
						request);

				/* Read from session and reset the sequence fields */
				coCorrespondence = (COCorrespondence) getSessionValue(request,
						"coRequest");
				coCorrespondence.setCoReqSeq(0L);
				coCorrespondence.setCoRptSeq(0L);
				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", coCorrespondence);

				setNextPage(request);
				setMessageCode((HashMap) request, "134");
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - SAVEDATA - timeTaken : "
						+ (System.currentTimeMillis() - startTimeSAVEDATA));
			} else if ("CentralPrint".equals(submitType)) {

				long startTimeCentralPrint = System.currentTimeMillis();
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - CentralPrint - started");
				COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
						request, "coRequest");
				// Central print marks the notice final (draft 'N'), print mode 'B', action
				// UPDATE_CPC, and loads workerAssgNameColl for the page.
				coCorrespondence.setDraftSwitch('N');
				coCorrespondence.setPrintMode('B');
				coCorrespondence.setActionValue("UPDATE_CPC");
				request.put("Results_collField",getSessionValue(request, "Results_collField"));
				request.put("Results_collArea",	getSessionValue(request, "Results_collArea"));
				request.put("Results_collFieldFw",getSessionValue(request, "Results_collFieldFw"));
				request.put("Results_collAreaFw",getSessionValue(request, "Results_collAreaFw"));
				/* Fetches the worker list */
				fetchWorkerList(params);
				if ((request.get("AppealId") != null)
						&& (request.get("AppealId").toString().length() != 0)) {
					// A non-empty AppealId, trimmed, becomes the misc parameters.
					coCorrespondence.setMiscParameters(((String) request
							.get("AppealId")).trim());
				}

				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", getSessionValue(request, "coRequest"));

				CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collField")).getResults();
				CoManualFieldsCargo[] areas = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collArea")).getResults();
				if (coCorrespondence.getIsManualyGenerated() == true) {
					String progs = "";
					List<String> progList = new ArrayList<String>();
					String selProgs = (String) session
							.get("programsSelected");
					if (selProgs != null) {
						String[] selProgsArr = selProgs.split(",");
						if (selProgsArr != null && docIdProgsList != null
								&& !docIdProgsList.isEmpty()) {
							for (String selString : selProgsArr) {
								for (String docString : docIdProgsList) {
									if ("MA".equals(selString)
											&& "Medicaid".equals(docString)) {
										progList.add("MA");
									}
									if ("FS".equals(selString)
											&& "SNAP".equals(docString)) {
										progList.add("FS");
									}
									if ("LIHEAP".equals(selString)
											&& "LIHEAP".equals(docString)) {
										progList.add("LIHEAP");
									}
									if ("TF".equals(selString)
											&& "TANF".equals(docString)) {
										progList.add("TF");
									}
									if ("CCAP".equals(selString)
											&& "CCAP".equals(docString)) {
										progList.add("CCAP");
									}
								}
							}
							if (!progList.isEmpty()) {
								if (progList.size() == 1) {
									progs = progs + progList.get(0);
								} else {
									progs = progs + progList.get(0);
									for (int i = 1; i < progList.size(); i++) {
										progs = progs + ","
												+ progList.get(i);
									}
								}
							}
						}
					}
					coCorrespondence.setAssistanceProgramCode(progs);
				}
				// coCorrespondence is read again from session. A sequence not above zero is
				// normalised to 0 for both the request and report sequence before the save.
				coCorrespondence = (COCorrespondence) getSessionValue(request,
						"coRequest");
				if (coCorrespondence.getCoReqSeq() <= 0) {
					coCorrespondence.setCoReqSeq(0L);
					coCorrespondence.setCoRptSeq(0L);
				}
				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", coCorrespondence);
				log.log("correspondence", 6,
						"COMCSessionEJBBean - executeP - Before entering the data save part");

				if(null != request.get("manuallyGen") && !("false").equals(request.get("manuallyGen"))) {	
					if(null != request.get("noticeDocId") && ("NDHCN0052").equals((String)request.get("noticeDocId"))) {
					CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 1);
		    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
		    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
		    		request.put("Insert_data", insertColl1);
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - Central Print- data save started for NDHCN0052 ");
					}
					if(null != request.get("noticeDocId") && ("NDHCN0053").equals((String)request.get("noticeDocId"))) {
						CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 2);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
			    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
			    		request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print- data save started for NDHCN0053 ");
						}
					if(null != request.get("noticeDocId") && ("NDHCUIN23").equals((String)request.get("noticeDocId"))) {
						CoManualAdditionalInfoCollection addinfo = new CoManualAdditionalInfoCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 3);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo");
			    		CoManualAdditionalInfoCollection insertColl1 = (CoManualAdditionalInfoCollection)resultsProcessor.getInsertCollection();
			    		request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print- data save started for NDHCUIN23 ");
						}
					if(null != request.get("noticeDocId") && ("NDHCN0095").equals((String)request.get("noticeDocId"))) {
						CoHealthInsuranceCollection addinfo = new CoHealthInsuranceCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 4);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo");
			    		CoHealthInsuranceCollection insertColl1 = (CoHealthInsuranceCollection)resultsProcessor.getInsertCollection();
						request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print - data save started for NDHCN0095 ");
						}
					if (null != request.get("noticeDocId")
							&& ("NDHCN0073").equals((String) request
									.get("noticeDocId"))) {
						CoJobsGoodCauseCollection addinfo = new CoJobsGoodCauseCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
								"CO513", params, 5);
						resultsProcessor.saveDynaTableData(addinfo,
								"gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo");
						CoJobsGoodCauseCollection insertColl1 = (CoJobsGoodCauseCollection) resultsProcessor
								.getInsertCollection();
						request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print - data save started for NDHCN0073 ");
					}
					if (((null != request.get("docId")
							&& ("NDHCN0067")
									.equals((String) request.get("docId"))))
							|| (null != request.get("noticeDocId")
									&& ("NDHCN0067")
											.equals((String) request.get("noticeDocId")))) {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to save Dyna Table values into DB for Central Print");
						insertDynaDataForNDHCN0067(params, request);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print - data save started for NDHCN0067 ");
					}
					if (((null != request.get("docId") && ("NDFSN125")
							.equals((String) request.get("docId")))) || (null != request
							.get("noticeDocId")
							&& ("NDFSN125")
									.equals((String) request.get("noticeDocId")))) {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Central Print");						CoNoticeOfMatchCollection addinfo = new CoNoticeOfMatchCollection();
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Central Print = CoNoticeOfMatchCollection addinfo=new CoNoticeOfMatchCollection();");
						addinfo = (CoNoticeOfMatchCollection) getSessionValue(
								request, "noticeOfMatchColl");
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Central Print = addinfo= (CoNoticeOfMatchCollection)getSessionValue(request, noticeOfMatchColl);");
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
								"CO513", params, 7);
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Central Print = addinfo= (DynaTableResultsProcessor resultsProcessor ");
						resultsProcessor
								.saveDynaTableData(
										addinfo,
										"gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo");
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Central Print = addinfo= resultsProcessor.saveDynaTableData");
						CoNoticeOfMatchCollection insertColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getInsertCollection();
						CoNoticeOfMatchCollection deleteColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getDeleteCollection();
						CoNoticeOfMatchCollection updateColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getUpdateCollection();
						request.put("Insert_data", insertColl1);
						request.put("Delete_data", deleteColl1);
						request.put("Update_data", updateColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print - data save started for NDFSN125 ");
					}
				
					// For NDFSN0106, task 371 for the case and individual is closed, with the
					// current user's employee id as the completer.
					if (null != request.get("noticeDocId")
							&& ("NDFSN0106").equals((String) request
									.get("noticeDocId"))) {
				
						TmITasks taskManager = TmTaskManager.getInstance();
						Map taskParams = new HashMap();
						TaskBO bo = new TaskBO();
						User userInfo;
						userInfo = getUserInfo(request);
						taskParams.put("CaseAppNumber", appNum);
						taskParams.put("IndvId", indvId);
						taskParams.put("TaskId", "371");
						taskParams.put("CompletedBy",
								bo.getEmployeeId(userInfo.getUserId()));
						taskManager.closeTasks(taskParams);
					}
					
				}
				// savestatus gates the NDHCUIN21 task creation below.
				boolean savestatus = false;
				savestatus = manualCorrespondenceManager.saveFieldData(fields,
						areas, request);
				CoDebugger
						.debugInformation("Updating CoReqHis & CoReqHisDet View Pending-- Generate Manual-- Central Print ");

				// Task details for NDHCUIN21 are created from coRequest only when the field save
				// reported success.
				if (null != request.get("noticeDocId")
						&& ("NDHCUIN21").equals((String) request
								.get("noticeDocId")) && savestatus) {

					CoTaskCreationUtil cotaskcreationutil = new CoTaskCreationUtil();
					cotaskcreationutil
							.getTaskDetails(coCorrespondence);	
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - Task Creation for NDHCUIN21 Notices  ");
					}

				// NDHCELN18  
								if (null != screenPending && !screenPending.isEmpty() && "pending".equals(screenPending)
			
										
										&& ("NDHCELN18")
												.equals((String) request.get("noticeDocId"))) {
									// For NDHCELN18 opened from the pending screen (session screen
									// "pending"), the misc parameters become "pending" before the
									// attachments are updated.
									coCorrespondence.setMiscParameters(screenPending);
									manualCorrespondenceManager.getUpdatedAttachments(coCorrespondence);
								}
				
				// Cp "Y" goes to CO001; otherwise setNextPage decides where to go.
				if (!"Y".equals(cp)) {
					setNextPage(request);
				} else {
					request.put("REQUESTED_PAGE_ID", "CO001");
				}
				setMessageCode((HashMap) request, "134");
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - CentralPrint - timeTaken : "
						+ (System.currentTimeMillis() - startTimeCentralPrint));
			} else if (submitType.equals("GenerateCo")) {
				long startTimeGENERATECO = System.currentTimeMillis();
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - GENERATECO - started");
				request.put("Results_collField",
						getSessionValue(request, "Results_collField"));
				request.put("Results_collArea",
						getSessionValue(request, "Results_collArea"));
				request.put("Results_collFieldFw",
						getSessionValue(request, "Results_collFieldFw"));
				request.put("Results_collAreaFw",
						getSessionValue(request, "Results_collAreaFw"));
				COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
						request, "coRequest");
				// Local print of a final notice: action GenerateCo, draft 'N', local print 'Y'.
				coCorrespondence.setActionValue("GenerateCo");
				coCorrespondence.setDraftSwitch('N');
				coCorrespondence.setIsModeLocalPrint('Y');

				if ((request.get("AppealId") != null)
						&& (request.get("AppealId").toString().length() != 0)) {
					coCorrespondence.setMiscParameters(((String) request
							.get("AppealId")).trim());
				}
				if ((request.get("AppealId") != null)
						&& (request.get("AppealId").toString().length() != 0))
					coCorrespondence.setMiscParameters(((String) request
							.get("AppealId")).trim());
				// For NOD003 the misc parameters become comments and hearing date joined by '|'.
				// Comments "a*b" with hearingDate H give "a b|H", and a null comment gives
				// "null|H". caseInformation, with the same asterisk rule, becomes the reason list.
				if (("NOD003").equals((String) request.get("docId"))) {
					String comments = (String) request.get("comments");
					if (comments != null)
						comments = comments.replace('*', ' ');
					request.put("comments", comments);
					coCorrespondence.setMiscParameters((String) request
							.get("comments")
							+ "|"
							+ (String) request.get("hearingDate"));
					String caseInfo = (String) request
							.get("caseInformation");
					if (caseInfo != null)
						caseInfo = caseInfo.replace('*', ' ');
					request.put("caseInformation", caseInfo);
					coCorrespondence
							.setReasonCdList((String) request
									.get("caseInformation"));
				}
				if (coCorrespondence.getIsManualyGenerated() == true) {
					String progs = "";
					List<String> progList = new ArrayList<String>();
					String selProgs = (String) session
							.get("programsSelected");
					if (selProgs != null) {
						String[] selProgsArr = selProgs.split(",");
						if (selProgsArr != null && docIdProgsList != null
								&& !docIdProgsList.isEmpty()) {
							for (String selString : selProgsArr) {
								for (String docString : docIdProgsList) {
									if ("MA".equals(selString)
											&& "Medicaid".equals(docString)) {
										progList.add("MA");
									}
									if ("FS".equals(selString)
											&& "SNAP".equals(docString)) {
										progList.add("FS");
									}
									if ("LIHEAP".equals(selString)
											&& "LIHEAP".equals(docString)) {
										progList.add("LIHEAP");
									}
									if ("TF".equals(selString)
											&& "TANF".equals(docString)) {
										progList.add("TF");
									}
									if ("CCAP".equals(selString)
											&& "CCAP".equals(docString)) {
										progList.add("CCAP");
									}
								}
							}
							if (!progList.isEmpty()) {
								if (progList.size() == 1) {
									progs = progs + progList.get(0);
								} else {
									progs = progs + progList.get(0);
									for (int i = 1; i < progList.size(); i++) {
										progs = progs + ","
												+ progList.get(i);
									}
								}
							}
						}
					}
					coCorrespondence.setAssistanceProgramCode(progs);
				}
				// The program-filtered request is written to both request and session before the
				// layouts are read back.
				request.put("coRequest", coCorrespondence);
				putSessionValue(request, "coRequest", coCorrespondence);

				CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collField")).getResults();
				CoManualFieldsCargo[] areas = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collArea")).getResults();
				// Same dyna-row collection as SaveData and CentralPrint, except that NDFSN125 is
				// not collected on this path.
				if(null != request.get("manuallyGen") && !("false").equals(request.get("manuallyGen"))) {	
							if(null != request.get("noticeDocId") && ("NDHCN0052").equals((String)request.get("noticeDocId"))) {
							CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
							DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 1);
				    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
				    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
				    		request.put("Insert_data", insertColl1);
							log.log("correspondence", 6,
									"COMCSessionEJBBean - executeP - Preview- data save started for NDHCN0052 ");
							}
							if(null != request.get("noticeDocId") && ("NDHCN0053").equals((String)request.get("noticeDocId"))) {
								CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
								DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 2);
					    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
					    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
					    		request.put("Insert_data", insertColl1);
								log.log("correspondence", 6,
										"COMCSessionEJBBean - executeP - PReview- data save started for NDHCN0053 ");
								}
							if(null != request.get("noticeDocId") && ("NDHCUIN23").equals((String)request.get("noticeDocId"))) {
								CoManualAdditionalInfoCollection addinfo = new CoManualAdditionalInfoCollection();
								DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 3);
					    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo");
					    		CoManualAdditionalInfoCollection insertColl1 = (CoManualAdditionalInfoCollection)resultsProcessor.getInsertCollection();
					    		request.put("Insert_data", insertColl1);
								log.log("correspondence", 6,
										"COMCSessionEJBBean - executeP - PReview- data save started for NDHCUIN23 ");
								}
							if(null != request.get("noticeDocId") && ("NDHCN0095").equals((String)request.get("noticeDocId"))) {
								CoHealthInsuranceCollection addinfo = new CoHealthInsuranceCollection();
								DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 4);
					    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo");
					    		CoHealthInsuranceCollection insertColl1 = (CoHealthInsuranceCollection)resultsProcessor.getInsertCollection();
								request.put("Insert_data", insertColl1);
								log.log("correspondence", 6,
										"COMCSessionEJBBean - executeP - Preview - data save started for NDHCN0095 ");
								}
							if (null != request.get("noticeDocId")
									&& ("NDHCN0073")
											.equals((String) request
													.get("noticeDocId"))) {
								CoJobsGoodCauseCollection addinfo = new CoJobsGoodCauseCollection();
								DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
										"CO513", params, 5);
								resultsProcessor.saveDynaTableData(addinfo,
										"gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo");
								CoJobsGoodCauseCollection insertColl1 = (CoJobsGoodCauseCollection) resultsProcessor
										.getInsertCollection();
								request.put("Insert_data", insertColl1);
								log.log("correspondence", 6,
										"COMCSessionEJBBean - executeP - Preview - data save started for NDHCN0073 ");
							}
				if (((null != request.get("docId")
						&& ("NDHCN0067")
								.equals((String) request.get("docId"))))
						|| (null != request.get("noticeDocId")
								&& ("NDHCN0067")
										.equals((String) request.get("noticeDocId")))) {
					 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to save Dyna Table values into DB for Local Print");
					insertDynaDataForNDHCN0067(params, request);
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - Local Print - data save started for NDHCN0067 ");
				}
						
					if (null != request.get("noticeDocId")
								&& ("NDFSN0106").equals((String) request
										.get("noticeDocId"))) {
					
						TmITasks taskManager = TmTaskManager.getInstance();
						Map taskParams = new HashMap();
						TaskBO bo = new TaskBO();
						User userInfo;
						userInfo = getUserInfo(request);
						taskParams.put("CaseAppNumber", appNum);
						taskParams.put("IndvId", indvId);
						taskParams.put("TaskId", "371");
						taskParams.put("CompletedBy",
								bo.getEmployeeId(userInfo.getUserId()));
						taskManager.closeTasks(taskParams);
					}
						}
				
				// Exactly one mode is chosen. Preview applies when preview is "true". Otherwise
				// the test below always passes, because preview is absent or not "true" here; a
				// positive request sequence then means a pending request, and zero or less a fresh
				// one.
				boolean preview = false;
				boolean printFresh = false;
				boolean printPending = false;
				if (checkPreviewRequest(request)) {
					preview = true;
				} else {
					if ((request.get("preview") == null)
							|| (((request.get("preview")) != null))
							&& (!(((String) request.get("preview"))
									.equalsIgnoreCase("true")))) {
						long coReqSeq = coCorrespondence.getCoReqSeq();
						if (coReqSeq > 0) {
							printPending = true;
						} else {
							printFresh = true;
						}
					}
				}
				boolean status = false;
				// Preview generation is rolled back, and when a copy was taken before generation
				// it is put back as coRequest, so the preview's changes leave the session as well.
				if (preview) {
					if (mySessionCtx != null) {
						mySessionCtx.setRollbackOnly();
					}

					status = manualCorrespondenceManager.generateCorrespondence(
							fields, areas, request);

					if (coCorrespondenceRequestFromSession != null) {
						request.put("coRequest",
								coCorrespondenceRequestFromSession);
						putSessionValue(request, "coRequest",
								coCorrespondenceRequestFromSession);

					}
				} else {
					String docId = coCorrespondence.getDocId();
					// A fresh print generates first, then reads coRequest back from session. If it
					// holds a positive sequence and the document is not NDMAELN13, history is
					// updated for local print. The request and detail sequences are cleared
					// afterwards.
					if (printFresh) {
						status = manualCorrespondenceManager
								.generateCorrespondence(fields, areas, request);
						coCorrespondence = (COCorrespondence) getSessionValue(
								request, "coRequest");
						long coReqSeq = coCorrespondence.getCoReqSeq();
						if (coReqSeq > 0) {
							if ((docId != null)
									&& !(docId.equalsIgnoreCase("NDMAELN13"))) {
								coDAOServices.updateRequestHistoryForLocalPrint(
										coReqSeq, coCorrespondence);
							}
						}
						coCorrespondence.setCoReqSeq(0L);
						coCorrespondence.setCoDetSeq(0L);
						request.put("coRequest", coCorrespondence);
						putSessionValue(request, "coRequest",
								coCorrespondence);
					} else if (printPending) {
						status = putSessionValueForPrintPending(request,
								manualCorrespondenceManager,
								coCorrespondence, fields, areas, status, docId);
						coCorrespondence = (COCorrespondence) getSessionValue(
								request, "coRequest");
						coDAOServices.updateDraftTrigger(coCorrespondence);
						long coReqSeq = coCorrespondence.getCoReqSeq();
						if (coReqSeq > 0) {
							if ((docId != null)
									&& (docId.equalsIgnoreCase("NDMAELN13"))) {
								coDAOServices.updateForNDMAELN13Pending(coReqSeq);
							}
						}
					}
				}

				// A false status from generation marks the whole transaction for rollback.
				if (status == false) {
					mySessionCtx.setRollbackOnly();
				}
				// The page id defaults to an empty string when no step chose one.
				String requestPageId = (String) request.get("REQUESTED_PAGE_ID");
				if (null == requestPageId) {
					request.put("REQUESTED_PAGE_ID", "");
				}
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - GENERATECO - timeTaken : "
						+ (System.currentTimeMillis() - startTimeGENERATECO));
			}
		} catch (GenericValidationException ve) {
			log.log("correspondence", 4,
					"COMCManualCorrespondenceSessionEJBBean - executeP - GENERATECO - GenericValidationException : "
					+ ve);
			request.put("REQUESTED_PAGE_ID", "COMCI");
			List errorCodeList = new ArrayList();
			// A CSC002 validation failure returns to the document search page (COMDI) with the
			// collection saved under CoMasterCollForValidatingDoc; setDocName rewrites names
			// containing "/" before the table is filled. Returning here still runs the finally
			// block but skips the dyna-table code after it.
			if (("CSC002").equals((String) request.get("docId"))) {
				CoMasterCollection coMasterColl = new CoMasterCollection();
				coMasterColl = (CoMasterCollection) session
						.get("CoMasterCollForValidatingDoc");
				request.put("Results_coll", coMasterColl);

				if (coMasterColl != null && coMasterColl.getResultsSize() > 0) {
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"COMDI", params, 1);
					resultsProcessor.setDataForDynaTable(setDocName(coMasterColl));
				}
				setExceptionInfo(params, ve);
				request.put("REQUESTED_PAGE_ID", "COMDI");
				return params;
			}

			// On SaveData the code is always 137; otherwise the exception's first code, or 16376
			// when it has none.
			if (((request.get("Submit").toString()).equals("SaveData"))) {
				setMessageCode((HashMap) request, "137");
			}

			else {
				errorCodeList = ve.getExceptionCode();
				if (!errorCodeList.isEmpty()) {
					setMessageCode((HashMap) request,
							(String) errorCodeList.get(0));
				} else {
					setMessageCode((HashMap) request, "16376");
				}

			}
			if (mySessionCtx != null) {
				mySessionCtx.setRollbackOnly();
			}
			coDAOServices.closeConnection();

		} catch (Exception e) {
			log.log("correspondence", 4,
					"COMCManualCorrespondenceSessionEJBBean - executeP - GENERATECO - Exception : "
					+ e);
			// errorCode is always null at these checks, so the codes are 137 for SaveData and
			// 16376 otherwise, with page COPDF.
			String errorCode = null;
			request.put("REQUESTED_PAGE_ID", "COPDF");
			if (((request.get("Submit").toString()).equals("SaveData"))) {
				if (errorCode == null) {
					errorCode = "137";
				}
				setMessageCode((HashMap) request, errorCode);
			}

			else {
				if (errorCode == null) {
					errorCode = "16376";
				}
				setMessageCode((HashMap) request, errorCode);
			}
			if (mySessionCtx != null) {
				mySessionCtx.setRollbackOnly();
			}
			coDAOServices.closeConnection();
			CoDebugger.debugException(e.getMessage(), e);
		} finally {
			coDAOServices.closeConnection();
		}

		// Load the dyna table while navigating between screens.
		if (!(("NDHCN0052")
				.equals((String) request.get("noticeDocId"))) 
				&& (!("NDHCN0053")
						.equals((String) request.get("noticeDocId")))
				&& (!("NDHCN0053")
						.equals((String) request.get("docId")))
				&& (!("NDHCUIN23")
						.equals((String) request.get("docId")))
				&& (!("NDHCUIN23")
						.equals((String) request.get("noticeDocId")))
				&& (!(("NDHCN0095")
						.equals((String) request.get("noticeDocId"))))
				&& (!(("NDHCN0095")
							.equals((String) request.get("docId"))))
				&& (!(("NDHCN0073")
						.equals((String) request.get("noticeDocId"))))
				&& (!(("NDHCN0073")
						.equals((String) request.get("docId"))))
				&& (!(("NDHCN0067")
						.equals((String) request.get("noticeDocId"))))
				&& (!(("NDHCN0067")
						.equals((String) request.get("docId"))))
				&& (!(("NDFSN125")
						.equals((String) request.get("noticeDocId"))))
				&& (!(("NDFSN125")
						.equals((String) request.get("docId"))))) {
			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
					"CO513", params, 1);
			CoManualDataCollection coManualDataCollection = new CoManualDataCollection();
			if (coManualDataCollection != null) {
				resultsProcessor
						.setDataForDynaTable(coManualDataCollection);
			} else {
				resultsProcessor.setEmptyRecordsForDynaTable();
			}
		} else {
			log.log("correspondence", 6, "Notice Doc ID:"
					+ request.get("noticeDocId"));
		}

		log.log("correspondence", 6,
				"COMCSessionEJBBean - executeP - timeTaken : "
				+ (System.currentTimeMillis() - startTime));
		return params;
	}

	/**
	 * This method checks if the path belongs to central print or manual printing
	 * or stamp saver
	 */
	private boolean checkSubmitType(String path) {
		// True for every path except CentralPrint and SaveData, a null path included; it decides
		// whether a preview snapshot is taken and a preview rolls back.
		return !"CentralPrint".equals(path) && !"SaveData".equals(path);
	}

	/**
	 * This method checks if it is a preview request or not
	 */
	private boolean checkPreviewRequest(Map aMap) {
		// Only the text "true", in any letter case, counts; a missing preview value gives false.
		return (aMap.get("preview") != null && ((String) aMap.get("preview")).equalsIgnoreCase("true"));
	}

	private boolean putSessionValueForPrintPending(Map aMap, ManualCorrespondenceManager m_objCOMC,
			COCorrespondence coCorrespondence, CoManualFieldsCargo[] coFieldsCargo,
			CoManualFieldsCargo[] coAreaCargos, boolean coStatus, String docId) {
		// Generates a pending request. It first runs with pending switch 'O' and manual
		// correspondence off. When the original sequence was positive and the document is not
		// NDMAELN13, the session copy then gets pending switch 'B', print mode 'B' and history
		// 'N'. If generation throws, the passed-in status is returned, which is false from the
		// GenerateCo caller.
		try {
			long reqSequence = coCorrespondence.getCoReqSeq();
			coCorrespondence.setPendingTrigSw('O');
			coCorrespondence.setManualCorrespondence(false);
			aMap.put("coRequest", coCorrespondence);
			putSessionValue(aMap, "coRequest", coCorrespondence);
			coStatus = m_objCOMC.generateCorrespondence(coFieldsCargo, coAreaCargos, aMap);
			if (reqSequence > 0 && docId != null && (!docId.equalsIgnoreCase("NDMAELN13"))) {
				coCorrespondence = (COCorrespondence) getSessionValue(aMap, "coRequest");
				coCorrespondence.setPendingTrigSw('B');
				coCorrespondence.setPrintMode('B');
				coCorrespondence.setHistorySwitch('N');
				coCorrespondence.setManualCorrespondence(false);
				aMap.put("coRequest", coCorrespondence);
				putSessionValue(aMap, "coRequest", coCorrespondence);
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return coStatus;
	}

	/**
	 * set the parameter in session and in request which is passed from correspondence
	 * for populating field/area values from another correspondence if in edit mode
	 * 
	 * @throws Exception
	 */
	private void setParameters(Map requestHashValues, Map request, User userObject, CoDAOServices coDAOServices,
			CoManualFieldsCollection collField, CoManualFieldsCollection collArea, CoManualDataCollection dataFOrPrePop,
			FwDataElementListCollection collFieldFw, FwDataElementListCollection collAreaFw) throws Exception {
		// Initialize for executeP. It follows the same layout steps as initializeSetParams but
		// loads no dyna tables, applies no generation-type filter, and gives field i only stored
		// entry i, read under REQ_SEQ. Errors become message 16379 with rollback-only, as in
		// initializeSetParams.
		ILog log = CoDebugger.getLogger();
		try {
			long timeStampStart = System.currentTimeMillis();
			log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - executeP - INITIALIZE - started");
			Map indiv = (HashMap) getSessionValue(request, "indiv");
			if (getSessionValue(request, "MrtIndiv") != null) {
				Map mrtSelectedInvMap = (HashMap) this.getSessionValue(request, "MrtIndiv");
				mrtSelectedInvMap.put("caseOrAppOrProvId", indiv.get("caseOrAppOrProvId"));
				mrtSelectedInvMap.put("includeIndicator", indiv.get("includeIndicator"));
				request.put("indvDetails", mrtSelectedInvMap);
			} else {
				request.put("indvDetails", indiv);
			}
			COCorrespondence coCorrespondence;
			coCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");
			String docID = request.get("docId").toString();
			CoManualFieldsCargo[] result = null; // contains all the fields and area
			result = coDAOServices.getManualFields(docID);
			FwDataElementListCargo fwdecargo = null; // FW_DE_LIST_TABLE results row.
			FwDataElementListCargo fwdecargos[] = null;
			HashMap<Long,FwDataElementListCargo> fwDeListMap = new HashMap<Long,FwDataElementListCargo>();
			//Get the REQ_SEQ from request
			long reqSeqNum=0;
			if(request.get("REQ_SEQ")!=null){
				reqSeqNum=Long.parseLong(request.get("REQ_SEQ").toString().trim());
			}
			CoManualDataCargo[] manualDataCargos = null;
			if(reqSeqNum!=0){
				manualDataCargos = coDAOServices
				.getManualData(reqSeqNum);
			}
			StringBuilder deElementIdList=new StringBuilder();
			for(CoManualFieldsCargo manualFieldsCargo : result){
				if(deElementIdList.length()>0){
					deElementIdList.append(",");
				}
				deElementIdList.append(manualFieldsCargo.getDeElementId());
			}
			if (null != result && result.length > 0) {
				fwdecargos = coDAOServices
						.findForElementIdsForDocId(deElementIdList.toString(),docID);
				for (FwDataElementListCargo fwdecargo2 : fwdecargos) {
					fwDeListMap.put(fwdecargo2.getDeElementId(), fwdecargo2);
				}
			}
			CoManualFieldsCargo coManualFieldsCargo = null;
			for(int i = 0 ; i<result.length ; i++) {
				coManualFieldsCargo =  result[i];
				boolean populateValues = (request.get("TRIGGERING_SYSTEM") == null) ? true : false;
				coManualFieldsCargo = CoCustomTagRules.replaceManualFieldInfo(coManualFieldsCargo ,coCorrespondence,populateValues);
				// Same exclusion as initializeSetParams: an element id not above 0, or an FXX406
				// field of type DL.
				if(coManualFieldsCargo.getDeElementId() > 0  && (!(coManualFieldsCargo.getDocId().equals("FXX406") && coManualFieldsCargo.getDeElementType().equals("DL")))) {
					fwdecargo=fwDeListMap.get(coManualFieldsCargo.getDeElementId());
					if(manualDataCargos != null && i < manualDataCargos.length)
						dataFOrPrePop.add(manualDataCargos[i]);
					// Split at width 10000 with no further filter; the metadata row must exist for
					// each kept element id.
					if (fwdecargo.getDeWidth() < 10000) {
						collField.add(coManualFieldsCargo); 
						collFieldFw.add(fwdecargo);
					} else {
						collArea.add(coManualFieldsCargo); 
						collAreaFw.add(fwdecargo);
					}	
				}
			}
			putSessionValue(request, "DataForPrePopulation", dataFOrPrePop);
			putSessionValue(request, "Results_collField", collField);
			putSessionValue(request, "Results_collArea", collArea);
			putSessionValue(request, "Results_collFieldFw", collFieldFw);
			putSessionValue(request, "Results_collAreaFw", collAreaFw);

			request.put("DataForPrePopulation", dataFOrPrePop);
			request.put("Results_collField", collField);
			request.put("Results_collArea", collArea);
			request.put("Results_collFieldFw", collFieldFw);
			request.put("Results_collAreaFw", collAreaFw);
			
			String triggeringSystem = (String) request.get("TRIGGERING_SYSTEM");
			request.put("TRIGGERING_SYSTEM", triggeringSystem);
			
			// A new request takes the case worker and that worker's office only for case documents
			// (case/app flag 'C'), and the office stays unchanged when no office row is found. Any
			// other flag uses the logged-in user and office.
			if (request.get("REQ_SEQ") == null ) 
			{
				coCorrespondence.setDraftSwitch('N');
				// If document belongs to case, then set worker to Case Worker else logged in
				// user
				if(coCorrespondence.getCaseAppFlag() == 'C') {
					MoEmployeeCasesCargo[] moEmployeeCasesCargos = getMoEmpCaseCargos(coDAOServices, coCorrespondence);
					if (moEmployeeCasesCargos != null && moEmployeeCasesCargos.length > 0) {
						coCorrespondence.setEmpId(moEmployeeCasesCargos[0].getEmpId());
					} else {
						long userEmpId = userObject.getEmpId();
						coCorrespondence.setEmpId(userEmpId);
						CoDebugger.debugInformation("Used default logged in worker " + userEmpId);
					}
					MoEmployeesCargo[] moEmployeesCargos = getmoEMPCargos(coDAOServices, coCorrespondence);
					if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
						coCorrespondence.setOfficeNumber(moEmployeesCargos[0].getPriOfficeNum());
					}
					
				}else {
					long userEmpId = userObject.getEmpId();
					coCorrespondence.setEmpId(userEmpId);
					CoDebugger.debugInformation("Used default logged in worker " + userEmpId);
					long userOfficeNum = userObject.getLoggedInOffice();
					coCorrespondence.setOfficeNumber(userOfficeNum);
					CoDebugger.debugInformation("Used default logged in worker " + userOfficeNum);
				}
				coCorrespondence.setRequestUserId(userObject.getUserId());
				coCorrespondence.setDocId(docID);
				// Unlike initializeSetParams, this also takes the document name from the request.
				coCorrespondence.setDocName((String) request.get("docName"));
				coCorrespondence.setDocType('M');
				coCorrespondence.setDraftSwitch('N');
				coCorrespondence.setPrintMode('O');
				coCorrespondence.setPrintReturnName(true);
				if (triggeringSystem != null)
					coCorrespondence.setIsManualyGenerated(false);
				else
					coCorrespondence.setIsManualyGenerated(true);

				putSessionValue(request, "coRequest", coCorrespondence);
			} else {
				coCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");
			}
			String tempDocId = CorrespondenceFactory.getPageID((String) request.get("docId"));
			request.put("pageId", tempDocId);
			request.put("coRequest", coCorrespondence);
			request.put("REQUESTED_PAGE_ID", tempDocId);
			log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - executeP - INITIALIZE - timeTaken : " + (System.currentTimeMillis() - timeStampStart));
		} catch (Exception ex) {
			CoDebugger.logWithLevel("Error in setParameters--> " + ex.getMessage() + ".", 1);
			setMessageCode((HashMap) request, "16379");
			if (mySessionCtx != null) {
				mySessionCtx.setRollbackOnly();
			}
			coDAOServices.closeConnection();
			CoDebugger.debugException(ex.getMessage(), ex);
		}
	}

	/**
	 * This method gives the worker details given the office number
	 *
	 * @param sGainingOffNum
	 */

	private MoEmployeesCargo[] getMOCargos(CoDAOServices coDAOServices, String sGainingOffNum) {

		// Loads the employees of the given office number after trimming it; a CoException gives an
		// empty array instead of null.
		MoEmployeesCargo[] moEmployeesCargos = null;
		try {
			moEmployeesCargos = coDAOServices
					.getEmployees(sGainingOffNum.trim());
		} catch (CoException e) {
			moEmployeesCargos = new MoEmployeesCargo[0];
			CoDebugger.debugException(e.getMessage(), e);
		}
		return moEmployeesCargos;
	}

	/**
	 * This method puts the comments and the caseInformation text taken from the
	 * COCorrespondence object in session into the request, and for page CO160
	 * appends the provider id to its misc parms
	 * 
	 * @param request
	 */
	private void getMiscParams(Map request) {
		// For NOD003, saved comments and case information are copied back into the request with
		// asterisks as spaces, but only when the request lacks hearingDate or caseInformation
		// respectively. For page CO160, a provider id is written through to request history.
		// Failures are only logged.
		try {
			COCorrespondence cOCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");
			if (cOCorrespondence != null) {
				if ("NOD003".equals(request.get("docId"))) {
					if (cOCorrespondence.getMiscParameters() != null) {
						if (request.get("hearingDate") == null) {
							String comments = cOCorrespondence.getMiscParameters();
							if (comments != null) {
								comments = comments.replace('*', ' ');
							}
							request.put("comments", comments);
						}
					}

					if (cOCorrespondence.getReasonCdList() != null) {
						if (request.get("caseInformation") == null) {
							String caseInfo = cOCorrespondence.getReasonCdList();
							if (caseInfo != null) {
								caseInfo = caseInfo.replace('*', ' ');
							}
							request.put("caseInformation", caseInfo);
						}
					}
				}

				// If page id is CO160 the append provider id in miscparms
				String pageId = (String) request.get("PAGE_ID");
				if (pageId != null && pageId.equals("CO160")) {
					String providerId = (String) request.get("medicalServicesProviderIDText");
					if (providerId != null) {
						updateProviderIdToMiscParms(cOCorrespondence, providerId);
					}
				}

			}
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
		}
	}

	private COCorrespondence copyCOCorrespondence(Map request) {
		// Builds a new COCorrespondence holding the listed fields of the session coRequest, set
		// through its setters; any field not listed keeps the new object's default. When coRequest
		// is absent, the empty new object is returned.
		COCorrespondence coCorrespondence = new COCorrespondence();
		try {
			COCorrespondence cOCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");
			if (cOCorrespondence != null) {
				coCorrespondence.setActionCode(cOCorrespondence.getActionCode());
				coCorrespondence.setApptId(cOCorrespondence.getApptId());
				coCorrespondence.setAssistanceProgramCode(cOCorrespondence.getAssistanceProgramCode());
				coCorrespondence.setBenefitNumber(cOCorrespondence.getBenefitNumber());
				coCorrespondence.setCancelledEdgTraceId(cOCorrespondence.getCancelledEdgTraceId());
				coCorrespondence.setCaseAppFlag(cOCorrespondence.getCaseAppFlag());
				coCorrespondence.setCaseAppNumber(cOCorrespondence.getCaseAppNumber());
				coCorrespondence.setChipAppNum(cOCorrespondence.getChipAppNum());
				coCorrespondence.setCoDetSeq(cOCorrespondence.getCoDetSeq());
				coCorrespondence.setCoReqSeq(cOCorrespondence.getCoReqSeq());
				coCorrespondence.setDocId(cOCorrespondence.getDocId());
				coCorrespondence.setDocType(cOCorrespondence.getDocType());
				coCorrespondence.setDraftSwitch(cOCorrespondence.getDraftSwitch());
				coCorrespondence.setEdgeNumber(cOCorrespondence.getEdgeNumber());
				coCorrespondence.setEdgTraceId(cOCorrespondence.getEdgTraceId());
				coCorrespondence.setEmpId(cOCorrespondence.getEmpId());
				coCorrespondence.setExceptionType(cOCorrespondence.getExceptionType());
				coCorrespondence.setGenerateDate(cOCorrespondence.getGenerateDate());
				coCorrespondence.setHistorySwitch(cOCorrespondence.getHistorySwitch());
				coCorrespondence.setIndvId(cOCorrespondence.getIndvId());
				coCorrespondence.setIsManualyGenerated(cOCorrespondence.getIsManualyGenerated());
				coCorrespondence.setMassGeneratedSw(cOCorrespondence.getMassGeneratedSw());
				coCorrespondence.setMiscObject(cOCorrespondence.getMiscObject());
				coCorrespondence.setMiscParameters(cOCorrespondence.getMiscParameters());
				coCorrespondence.setOfficeNumber(cOCorrespondence.getOfficeNumber());
				coCorrespondence.setOnHoldTriggerSw(cOCorrespondence.isOnHoldTriggerSw());
				coCorrespondence.setPendingTrigSw(cOCorrespondence.getPendingTrigSw());
				coCorrespondence.setPrintDate(cOCorrespondence.getPrintDate());
				coCorrespondence.setPrintMode(cOCorrespondence.getPrintMode());
				coCorrespondence.setProviderId(cOCorrespondence.getProviderId());
				coCorrespondence.setReasonCdList(cOCorrespondence.getReasonCdList());
				coCorrespondence.setRequestUserId(cOCorrespondence.getRequestUserId());
				coCorrespondence.setRunMode(cOCorrespondence.getRunMode());
				coCorrespondence.setSasAuthorizedSw(cOCorrespondence.getSasAuthorizedSw());
				coCorrespondence.setXmlStr(cOCorrespondence.getXmlStr());
				coCorrespondence.setTypeOfAssistanceList(cOCorrespondence.getTypeOfAssistanceList());
				coCorrespondence.setZipCode(cOCorrespondence.getZipCode());
			}

		} catch (FrameworkException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return coCorrespondence;
	}

	private void validateCorrespondences(Map request, Map requestHashValues) throws Exception {
		long timeStampStart = System.currentTimeMillis();
		ILog log = CoDebugger.getLogger();
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - validateCorrespondences - started");
		Map sessionMap = (Map) requestHashValues.get("sessionScope");
		String caseNumforDocSearch = (String) sessionMap.get("caseAppNumForValidatingDoc");
		List fillInValList = new ArrayList();
		// Only CSC002 is checked. The case member with role 'P' is passed to
		// checkIfCPOnAssistanceOrMedicaid, and a false result sets message CO531 and throws the
		// validation exception.
		if ("CSC002".equals((String) request.get("docId"))) {
			char membRole = 'P';
			VCiCaseIndvDetailsCollection vCiCaseIndvDetailsCollection = COChildSupportUtility.getMemberDetailsByMemberRole(caseNumforDocSearch, membRole);
			boolean checkAssistanceType = false;
			checkAssistanceType = COChildSupportUtility.checkIfCPOnAssistanceOrMedicaid(vCiCaseIndvDetailsCollection);
			if (checkAssistanceType == false) {
				List messageCode = new ArrayList();
				messageCode.add("CO531");
				setMessages(messageCode, request);
				throw new GenericValidationException(messageCode, fillInValList);
			}
		}
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - validateCorrespondences - timeTaken : " + (System.currentTimeMillis() - timeStampStart));
	}

	private void setMessageCode(Map request, String messagecode) throws CoException {
		long timeStampStart = System.currentTimeMillis();
		ILog log = CoDebugger.getLogger();
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - setMessageCode - started");
		// Sets a single message code. The request must be a HashMap, and a failure marks rollback
		// and is rethrown as EJBException.
		List messageCodes = new ArrayList(1);
		messageCodes.add(messagecode);
		try {
			setMessages(messageCodes, (HashMap) request);
		} catch (Exception ex) {
			if (mySessionCtx != null)
				mySessionCtx.setRollbackOnly();
			CoDebugger.debugException(ex.getMessage(), ex);
			throw new EJBException(ex.getMessage());
		}
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - setMessageCode - timeTaken : " + (System.currentTimeMillis() - timeStampStart));
	}

	private void setNextPage(Map request) throws Exception {
		long timeStampStart = System.currentTimeMillis();
		ILog log = CoDebugger.getLogger();
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - setNextPage - started");
		// Triggered or system-generated requests return to their own page when pageId is set;
		// otherwise the page is the session's parentPage, or COVPC when none is stored. coRequest
		// must be in session. The timing log is skipped on the early return.
		Object temp = getSessionValue(request, "parentPage");
		COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");
		if (request.get("TRIGGERING_SYSTEM") != null || !coCorrespondence.getIsManualyGenerated()) {
			String currentPageId = (String) request.get("pageId");
			if (currentPageId != null) {
				request.put("REQUESTED_PAGE_ID", currentPageId);
				return;
			}
		}

		if (temp != null)
			request.put("REQUESTED_PAGE_ID", (String) temp);
		else
			request.put("REQUESTED_PAGE_ID", "COVPC");

 
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - setNextPage - timeTaken : " + (System.currentTimeMillis() - timeStampStart));
	}

	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map update(Map aMap) throws EJBException, Exception {
		// Runs executeP inside a container transaction, joined or newly started, so the
		// rollback-only marks set in executeP can undo its writes.
		return executeP(aMap);
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map generate(Map aMap) throws EJBException, Exception {
		// Same as update: a required transaction around executeP; the branch still depends on
		// Submit, not on this method's name.
		return executeP(aMap);
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map navigate(Map aMap) throws EJBException, Exception {
		// Runs executeP in the caller's transaction when there is one, and without one otherwise.
		return executeP(aMap);
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getAdvisor(Map aMap) throws EJBException, Exception {
		// The method name does not choose a branch; executeP decides from Submit and the office
		// values in the request.
		return executeP(aMap);
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getAbawdIndv(Map aMap) throws EJBException, Exception {
		// Delegates to executeP, where the Abawd branch runs only if Submit is "Abawd" and
		// EdgNumber is present.
		return executeP(aMap);
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getWarrant(Map aMap) throws EJBException, Exception {
		// Delegates to executeP unchanged; its behaviour is set entirely by the request contents.
		return executeP(aMap);
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getWarrantDD(Map aMap) throws EJBException, Exception {
		// Delegates to executeP unchanged, with the caller's transaction if any.
		return executeP(aMap);
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getCertifiedIndv(Map aMap) throws EJBException, Exception {
		// Delegates to executeP, where the Certified branch needs Submit "Certified" and a
		// BenefitMonths value.
		return executeP(aMap);
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getBenefitMonths(Map aMap) throws EJBException, Exception {
		// Delegates to executeP, where the Benefit branch needs Submit "Benefit" and an EdgNumber
		// value.
		return executeP(aMap);
	}

 
    /**
     * Method name: updateProviderIdToMiscParms
     * Description: Updating Provider ID to MiscParms of a selected Request
     * @param cOCorrespondence
     * @param providerId
     * @return void
     */
    protected void updateProviderIdToMiscParms(COCorrespondence cOCorrespondence, String providerId){
        // Writes the provider id into request history for coRequest's sequence. The first row
        // found gets action 'B', the trimmed id as misc parameters and activate "NORMAL", then is
        // updated. No row means no change, and a failure is logged and marks rollback. providerId
        // must be non-null, which the caller checks.
        long startTime = System.currentTimeMillis();
        ILog oLog = CoDebugger.getLogger();
        oLog.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - updateProviderIdToMiscParms - started");
        long reqSeq =  cOCorrespondence.getCoReqSeq();
        
        String provider = providerId.trim();
        CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
        CoRequestHistoryCollection coRequestHistoryCollection = new  CoRequestHistoryCollection();
        Object[] objParams = new Object[1];
        CoRequestHistoryCargo coRequestHistoryCargos[] = null;
        coRequestHistoryCargo.setCoReqSeq(reqSeq);
        objParams[0] = coRequestHistoryCargo;
        try {
            coRequestHistoryCargos = (CoRequestHistoryCargo[])coRequestHistoryCollection.select("findByReqSeq", objParams);
            if(coRequestHistoryCargos != null && coRequestHistoryCargos.length > 0 ){
                coRequestHistoryCargos[0].setActionCd('B');
                coRequestHistoryCargos[0].setMiscParms(provider);
                coRequestHistoryCargos[0].setActivate("NORMAL");
                coRequestHistoryCollection.setResults(coRequestHistoryCargos);
                coRequestHistoryCollection.setCargo(coRequestHistoryCargos[0]);
                coRequestHistoryCollection.update();
            }
        } catch(Exception ex) {
            CoDebugger.logWithLevel("Error in updateProviderIdToMiscParms--> " +ex.getMessage() + ".", 1);
            if (mySessionCtx != null)
                mySessionCtx.setRollbackOnly();
            CoDebugger.debugException(ex.getMessage(), ex);    
        }
       
        oLog.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - updateProviderIdToMiscParms - timeTaken : "+(System.currentTimeMillis()-startTime));
    }

    private CoMasterCollection setDocName(CoMasterCollection coll){
        // Replaces every "/" in document names with "&&&", so "A/B" becomes "A&&&B". The cargos
        // are changed in place and the same collection is returned.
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
        // Loads the worker assignments for the logged-in office and application number, sorted
        // with MoEmpNameComparator, into workerAssgNameColl. The application number comes from
        // arSessionValues, else from the session's appNum. Failures are logged and leave the key
        // unset.
        long startTime = System.currentTimeMillis();
        ILog oLog = CoDebugger.getLogger();
        oLog.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - fetchWorkerList - started");
        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");
        User userInfo=null;
        Map arSessionValues=null;
        try{
             userInfo = getUserInfo(request);
             arSessionValues = getArDcSessionValue(request,null);
            Long loggedInOffice = userInfo.getLoggedInOffice();
            AppSummaryBO appSumBo=new AppSummaryBO();
            MoEmployeesCollection workerAssignmentListColl=new MoEmployeesCollection ();
            String appNum = (String)arSessionValues.get( "appNum" );
                if(appNum==null)
                 appNum = (String)session.get("appNum");
            workerAssignmentListColl=appSumBo.getWorkerAssignmentList(loggedInOffice,appNum);
            MoEmployeesCargo[] moEmployeesCargo = new MoEmployeesCargo[workerAssignmentListColl.size()];
                   workerAssignmentListColl.toArray(moEmployeesCargo);
             Arrays.sort(moEmployeesCargo, new MoEmpNameComparator());
             // The collection is emptied and refilled from the sorted array, so its results follow
             // the sorted order.
             workerAssignmentListColl.removeAll(workerAssignmentListColl);
             workerAssignmentListColl.setResults(moEmployeesCargo);
            request.put("workerAssgNameColl", workerAssignmentListColl);
            
        }catch (Exception e) {
            log(4,"Exception Caught:"+e.getMessage());
            CoDebugger.debugException(e.getMessage(), e);          
        }
        oLog.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - fetchWorkerList - timeTaken : "+(System.currentTimeMillis()-startTime));
    }

    
    protected Map getArDcSessionValue(Map request,String mode) throws ApplicationException, FrameworkException, Exception{
        // For a null mode or IL, AR or AM, returns the session's arSessionValues map, creating and
        // storing an empty one on first use; any other mode returns null.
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

    
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public Map  preview(Map aMap) throws EJBException,Exception
    {   
        // Delegates to PreviewNoticesManager and then, in the finally, marks the transaction
        // rollback-only whenever a session context exists, so no preview writes are committed. A
        // failure returns an empty map.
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

    
    private Boolean countyWorkerCheck(User userObject){
        // Returns true only when the logged-in office differs from statesOfficeLoc and some role
        // map has countyEligibilityWorkerid as a key. Any exception, including one from a null
        // office, gives false.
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
        
        // The provider id is narrowed to int for the query, so it must fit the int range. Only the
        // first status row is used: its code is turned into the description from the
        // CCAPPROVIDERSTATUS reference table and put as NDHCN0067_STATUS. No rows or a failed
        // lookup leave the key unset.
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderStatusDetailsForNDHCN0067 ---------> Start");
        
        PmProviderStatusCargo pmProviderStatusCargo[] = null;
        PmProviderStatusCollection pmProviderStatusCollection =new PmProviderStatusCollection();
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
            
            status = pmProviderStatusCargo[0].getStatusTypeCd();
            
            try{
                if(null != status){
                    CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderStatusDetailsForNDHCN0067 ---------> " +
                                                "Provider Status Code = " + status);
                    RefTableData[] refTableValues =  ReferenceTableAccess.getRefTableData(
                        "CCAPPROVIDERSTATUS",  "CODE", status);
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
        
        // Sets NDHCN0067_APPREL to "Y" when the first provider row has organisation type IN and
        // license category IS, ignoring case, and to "N" otherwise; with no rows the key is not
        // set. The id is narrowed to int as in the status lookup.
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderTypeDetailsForNDHCN0067 ---------> " +
                                    "Start Provider ID = " + providerId);
        
        PmCcapProvidersCargo pmCcapProvidersCargo[] = null;
        PmCcapProvidersCollection pmCcapProvidersCollection =new PmCcapProvidersCollection();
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
        
        // Queries the case's children with the framework's current date as the effective begin
        // date and puts up to five formatted names as Child1 to Child5; with seven children only
        // the first five names are kept. generateManualFlow becomes "Y" whenever any row is found.
        // appNum must parse as a long.
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getAllChildrenInCaseForNDCCAP066 ---------> " +
                                    "Start Case number =" + appNum);
        
        DcCaseIndividualCargo dcCaseIndividualCargo[] = null;
        DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
        
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getAllChildrenInCaseForNDCCAP066 ---------> Today's date = " + FwCalendar.getInstance().getDate().getTimestamp());
                
        dcCaseIndividualCollection.getCargo().setCaseNum(Long.valueOf(appNum));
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
            // count is tested after it is incremented, so the loop breaks right after Child5 is
            // written.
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
        
        // Reads the relativeDecisionColl kept in session at display time and hands it to the CO513
        // table 6 processor. The resulting insert, delete and update collections go into the
        // request as Insert_data, Delete_data and Update_data. Errors propagate to executeP's
        // catch blocks.
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.insertDynaDataForNDHCN0067 ---------> START");

        CoRelativeDecisionCollection addinfo = new CoRelativeDecisionCollection();
        addinfo = (CoRelativeDecisionCollection)getSessionValue(request, "relativeDecisionColl");

        DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
            "CO513", aMap, 6);
        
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
