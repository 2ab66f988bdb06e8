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

/**
 * Session Bean implementation class COMCManualCorrespondenceSessionEJBBean
 * 
 * The Session EJB acts as a controller for manual correspondence requests:
 * it takes the necessary action based on the user interaction and acts as
 * a bridge between the UI and the model.
 * 
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class COMCManualCorrespondenceSessionEJBBean extends
		AbstractSessionBaseEjb3 {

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
		long startTime = System.currentTimeMillis();
		ILog log = CoDebugger.getLogger();
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - execute - started");
		// aMap must carry both a requestScope and a sessionScope map. Both are read before any
		// null check.
		Map<String,Object> request = (Map) aMap.get("requestScope");
		Map sessionMap = (Map) aMap.get("sessionScope");
		CoDebugger.debugInformation("From View Pending");
		// The case number held in session takes precedence. The request value is used only when
		// the session has none.
		String APPS_CASE_NUM = (String) sessionMap.get("caseAppNumForValidatingDoc"); 
		if(APPS_CASE_NUM== null ) {	
			APPS_CASE_NUM = (String) request.get("caseOrApplicationNumber");
		}
		VCoRequestCargo requestCargo2= (VCoRequestCargo) getSessionValue(request, "Results_item");
		// REPRINT is "Y" only when a Results_item is in session and its reprint switch is 'R'. It
		// is "N" in every other case, including when no item is present.
		if(null != requestCargo2 && requestCargo2.getReprintSw() == 'R'){
			request.put("REPRINT", "Y");
		}		
		else request.put("REPRINT", "N");
		
		
		VDcCaseIndvProgramCollection vDcCaseIndvProgramCollection1 = new VDcCaseIndvProgramCollection();
		VDcCaseIndvProgramCargo[] vdcCargos=null;
		if("NDHCMNN10".equals((String) request.get("docId"))){
			request.put("NDHCMNN10_POSSIBLE_EARNED_RIGHTS", "Y");
			if(APPS_CASE_NUM!=null){
				// This parse is outside the try block, so a non-numeric case number leaves execute
				// as a NumberFormatException.
				vDcCaseIndvProgramCollection1.getCargo().setT1CaseNum(Long.parseLong(APPS_CASE_NUM));				
				ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
				vdcCargos = mcManager.searchCaseNumberforNDHCMNN10(vDcCaseIndvProgramCollection1);
				vDcCaseIndvProgramCollection1.setResults(vdcCargos);
			}
		}
		else{
			request.put("NDHCMNN10_POSSIBLE_EARNED_RIGHTS", "N");
		}
		// IndvList is always put, and is empty unless docId is NDHCMNN10 with a case number. This
		// means the page always finds the key.
		request.put("IndvList", vDcCaseIndvProgramCollection1);
		VDcCaseIndvDetailsCollection vDcCaseIndvDetailsCollection1 = new VDcCaseIndvDetailsCollection();		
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
		// Children_List is always put, and is empty unless docId is NDCCAP71 with a case number.
		request.put("Children_List", vDcCaseIndvDetailsCollection1);		
		request.put("SearchedDocumentId", getSessionValue(request,"DOCUMENT_NAME"));
		// Back navigation restores the saved state from session and returns before a database
		// connection is opened or the county worker check runs. "Yes" rebuilds the search results
		// page (COMDI), and "No" rebuilds the pending item details. Any other DocumentSearch value
		// returns with nothing restored.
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
						// ACTION_FOR_TRACKING_NEXT is cleared once it has been copied to
						// PrintedLocally, so it is consumed by a single back navigation.
						putSessionValue(request,"ACTION_FOR_TRACKING_NEXT", null);
			}
			return aMap;
		}
		User userObject = getUserInfo(request);
		// Check if County Worker
		request.put("isCountyWorker",countyWorkerCheck(userObject).toString());
		
		// The connection opened here is shared by the manager and getMoCargos for the rest of the
		// request.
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
			// Failures here are only logged. providerID then stays 0 and sCaseAppNum stays null,
			// and both values are used further on.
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

					// Only the DCCOA page marks the request as manually generated.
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
			// Null parts are concatenated as "null". For example, "COMCI", "u1", "s9" and "123"
			// give "COMCIu1s9123".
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
			// The gaining office is checked before the losing one. OfficeSwitch must be present
			// whenever a gaining or losing office other than "X" is sent.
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
				// The session collections are copied into the request so the page can redisplay
				// the same fields and areas.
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
				// AppealId is stored only when it is non-empty, and it is trimmed.
				if(request.get("AppealId") != null && request.get("AppealId").toString().length() !=0){
					coCorrespondence.setMiscParameters(((String) request.get("AppealId")).trim());
				}
				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", getSessionValue(request, "coRequest"));
				CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collField")).getResults();
				CoManualFieldsCargo[] areas = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collArea")).getResults();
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
					// Formatting to whole seconds and parsing back drops the milliseconds, so
					// 10:15:30.789 is stored as 10:15:30.000. The same truncation is used for
					// NDHCN0053 below.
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
			    	// The flag is set to "N" after saving, whether or not any rows were inserted.
			    	request.put("NDHCN0052_INTERVIEW_SCHEDULED", "N");
				}
				if("NDHCN0053".equals((String) request.get("noticeDocId")))
				{
						long coreq = coCorrespondence.getCoReqSeq();
						String coreqstring = Long.toString(coreq);
						CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
				    	DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513", aMap,1);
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
				
				
				// The sequences are reset to 0 after saving because GenerateCo only generates when
				// coReqSeq is 0. Leaving the saved sequence would block a later GenerateCo on the
				// same coRequest.
				coCorrespondence = (COCorrespondence) getSessionValue( request, "coRequest");
				coCorrespondence.setCoReqSeq(0L) ;
				coCorrespondence.setCoRptSeq(0L) ;
				
				putSessionValue(request, "coRequest",coCorrespondence);
				request.put("coRequest",coCorrespondence);
				setNextPage(request);
				// This cast, like the ones in the catch blocks, requires the request scope to be a
				// HashMap.
				setMessageCode((HashMap) request, "134");

			} else if (submitType.equals("GenerateCo")) {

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
				if(request.get("AppealId") != null){
					coCorrespondence.setMiscParameters((String)request.get("AppealId"));
				}
				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", coCorrespondence);

				CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) getSessionValue( request, "Results_collField")).getResults();
				CoManualFieldsCargo[] areas = ((CoManualFieldsCollection) getSessionValue( request, "Results_collArea")).getResults();
				long reqSeq = coCorrespondence.getCoReqSeq();

				// Generation runs only for a request whose sequence is still 0 and only when a
				// "preview" parameter is present. A preview of "true" marks the container
				// transaction rollback-only before generating, so work done in that transaction is
				// rolled back rather than committed.
				if (reqSeq == 0 && request.get("preview") != null) {
					if (((String) request.get("preview"))
							.equalsIgnoreCase("true")) {
						if (checkSubmitType(submitType) && mySessionCtx != null) {
							mySessionCtx.setRollbackOnly();
						}
					}

					manualCorrespondenceManager.generateCorrespondence(fields, areas, request);
					coCorrespondence = (COCorrespondence)getSessionValue( request, "coRequest");
					// The sequences are reset again after generating, so the next GenerateCo on
					// this coRequest also passes the reqSeq == 0 check.
					coCorrespondence.setCoReqSeq(0L) ;
					coCorrespondence.setCoRptSeq(0L) ;
					
					putSessionValue(request, "coRequest", coCorrespondence);		
					request.put("coRequest", coCorrespondence);

				}

			}
		}
		catch (GenericValidationException ve) {
			log.log("COMCManualCorrespondenceSessionEJBBean", 6, "execute");
			request.put("REQUESTED_PAGE_ID", "COMCI");

			// Submit must be present here as well, or the handler itself fails.
			if (request.get("Submit").toString().equals("SaveData")) {
				setMessageCode((HashMap) request, "137");
			} else {
				// The first code carried by the validation exception is shown. If the list is
				// empty, the generic code 16376 is used.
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

			// Rollback is requested only when a session context exists.
			if (mySessionCtx != null)
				mySessionCtx.setRollbackOnly();

			coDAOServices.closeConnection();
			CoDebugger.debugException(ve.getMessage(), ve);

		}
		catch (Exception e) {
			// errorCode is always null at this point, so the defaults always apply: 137 for
			// SaveData and 16376 otherwise. Any unexpected failure routes to COPDF.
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
			// The finally block closes the connection on every path out of the try, including
			// paths where a catch block has already closed it.
			coDAOServices.closeConnection();
		}
		// Elapsed milliseconds are measured from startTime. This line is reached only when the
		// main try ends normally or its exception is caught, not after an early return.
		logger.log("correspondence", 6,"COMCManualCorrespondenceSessionEJBBean - execute - timeTaken : "+(System.currentTimeMillis()-startTime));

		return aMap;
	}
}
