/*
 * Backs the COMDI document search page and its return flow by reading and writing the request and
 * session scope maps held in the aggregation map. searchDocument resolves a document name or
 * keyword from the request or from earlier session values, then selects matching master cargos
 * through ManualCorrespondenceManager. For keyword searches it also drops documents outside the
 * selected programs' notice lists and documents excluded by the BEST and JOBS business-function
 * rules. setDocName then renames and codes the results, which are handed to the dyna-table
 * processor and stored in request and session for later pages. process restores case, individual
 * and header values kept in session, while searchDocument and populateNonVLHValues both set
 * IS_USER_AUTHORIZED through the reference-table check in isUserAuthorizedFor1605.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;

import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.ManualCorrespondenceManager;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.common.util.CoConstants;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

//**********************************************************************
// The EJB implementation class for the <code>CODIDocumentInfo</code>
// session EJB.
//**********************************************************************
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class CODIDocumentInfoSessionEJBBean extends AbstractSessionBaseEjb3

{
	/**
	 * Returns the aggregation map untouched; no scope value is read or written.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map execute(Map aMap) throws EJBException,Exception
	{
        	return aMap;
	}

    /**
	 * <pre>
	 * Retrieves all the documents matching the search criteria
	 * of the <code>COMDI</code> page.
	 * @param aMap Aggregation Map
	 * @exception Exception Standard Exception From Framework
	 * @exception EJBException Standard Exception From Framework
	 * </pre>
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map searchDocument(Map aMap) throws EJBException,Exception
	{
		// Every value this method reads or writes goes through these three scope maps; errors is
		// passed to initialize to collect validation messages.
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		Map context = (Map) aMap.get("properties");
		HashMap errors = new HashMap();
		User userObj = getUserInfo(request);
		String user = userObj.getUserId();
		CoMasterCargo[] masterCargos = null;
		ArrayList messageCode = new ArrayList();
		// Cargos gathered here are removed from the results only when a keyword search runs; the
		// role loops check contains first, so each cargo is added at most once by them.
		List < CoMasterCargo > removeColl = new ArrayList < > ();

		try
		{
			String docName = (String) request.get("documentName");
			String formName = (String) request.get("formName");
			String keyword = (String) request.get("Keyword");

			// the program parameter is a single value or an array when several check boxes are selected
			String programcdvalues = null;
			// Holds the comma-joined program codes, e.g. a String[] of "A","B","C" yields "A,B,C";
			// the keyword branch reads this builder again.
			StringBuilder programCode = new StringBuilder();
	
			if (request.get("program") != null) {
	
				if (request.get("program") instanceof String) {
                                                              
					programcdvalues = (String) request.get("program");
					programCode = programCode.append(programcdvalues);
                                        
				}
				if (request.get("program") instanceof String[]) {
                                    
					String[] programCodeArray = (String[]) request.get("program");
					// Index 0 is appended bare and each later element with a leading comma, so no
					// trailing separator appears.
					programCode = programCode.append(programCodeArray[0]);
                                        
					for (int i = 1; i < programCodeArray.length; i++) {
						programCode = programCode.append("," + programCodeArray[i]);
					}
				}

				// Stored only when the request carries a program; a later keyword search without
				// programs falls back to this session value.
				session.put("programsSelected", programCode.toString());

			}

			// An empty document name falls back to the form name, and the request is updated so it
			// shows the value actually searched.
			if (docName == null || docName.isEmpty()) {
				docName = formName;
				request.put("documentName", formName);
			}

			if ((docName != null ) && (docName.contains("'")))
			{
				// Every single quote becomes a double quote before the search, e.g. O'Neil becomes
				// O"Neil.
				docName = docName.replaceAll("'", "\"");    
				request.put("documentName", docName);  
			}



			// docName is null here only when both documentName and formName were absent; it then
			// becomes "" unless the request carries a previously searched document id.
			if (docName == null)
			{
				docName = "";
				if (request.get("SearchedDocumentId") != null)
				{
					docName = (String) request.get("SearchedDocumentId");
					request.put("documentName", docName);

				}
			}
			// A missing keyword reuses the one saved in session by an earlier search, so returning
			// to the page repeats that search.
			if (keyword == null)
			{
				keyword = "";
				if (getSessionValue(request, "keywordValue") != null)
				{
					keyword = (String) getSessionValue(request, "keywordValue");
					request.put("Keyword", keyword);
				}
			}

			// Saved so the next request can restore the name and keyword through the fallbacks
			// above.
			putSessionValue(request,"DOCUMENT_NAME",  docName);
			putSessionValue(request, "keywordValue", keyword);

			CoMasterCollection masterColl = (CoMasterCollection) initialize(request,
				"CODIDocumentInfo",
				"gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection", user, errors, context);


			int pageSize = 100;
			
			// Only the first character of the session value sCAIndicator becomes the request code;
			// that value must be a non-empty string or this line throws.
			masterColl.getCargo().setRequestCd(((String)getSessionValue(request, "sCAIndicator")).charAt(0));
			
			
			ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
			request.put("PageActions", "Search");
			// Business function ids checked for BEST and JOBS read/write access; when
			// isOtherRolesPresent returns true for them, the BEST and JOBS filters below keep
			// every document.
			long busFuncIDBest = 555099L;
			long busFuncIDJobs = 555627L;
			long[] busFuncIdBestJobs = {busFuncIDBest,busFuncIDJobs};
			
			boolean checkUserAccessForBest = DcCommonBO.isRWBusFuncIDPresent(busFuncIDBest, userObj);
			
			boolean checkUserAccessForJobs = DcCommonBO.isRWBusFuncIDPresent(busFuncIDJobs, userObj);
			boolean userHasOtherRoles = DcCommonBO.isOtherRolesPresent(busFuncIdBestJobs, userObj);
			CoDebugger.debugMessage("generate manual--> userHasOtherRoles : "
					+ userHasOtherRoles);
			
			// A non-empty document name takes priority: the keyword is ignored and no program or
			// role filtering runs. When both are empty, masterCargos stays null and message 103 is
			// raised.
			if ((docName != null) && (docName.length() > 0))
			{
				
				masterCargos = mcManager.selectCriteria(masterColl);
			}
			else if ((keyword != null) && (keyword.length() > 0))
			{
				masterCargos = mcManager.selectCriteria(masterColl, keyword);
				List<String> noticeListDocIds = new ArrayList<>();
				// Notice lists come from the request first, then the session; in each entry the
				// text before the first colon is taken as the document id.
				Map<String, List<String>> noticePrograms = (Map<String, List<String>>) request.get("NOTICEPROGRAMS");
				if (noticePrograms == null) {
					noticePrograms = (Map<String, List<String>>) session.get("NOTICEPROGRAMS");
				}
				String caseIsSelected = (String) session.get("caseIsSelected");
				String progCode = (String) session.get("programsSelected");




				// Falls back to the session program list only when the request supplied no
				// programs; the condition groups as (progCode set and builder empty) or builder
				// null.
				if ((progCode != null) && ((programCode != null) && (programCode.length() == 0) || (programCode == null)))
			
					programCode.append(progCode);
					
				if (programCode != null && programCode.length() > 0 ) {
					String[] programs = programCode.toString().split(",");
					for ( int i = 0 ; i < programs.length ; i++){
			
						String  prog = programs[i];
			
				
						String progValue = "";
					// Codes LI and CD are widened to LIHEAP and CCAP before the NOTICEPROGRAMS
					// description lookup; other codes are looked up as given, and the description
					// keys the notice map.
					if(prog.equals("LI"))
					  progValue = "LIHEAP";
					else if(prog.equals("CD"))
					  progValue = "CCAP";
					else
					  progValue = prog;
			
					String progName =	FwReferenceTableManager.getValueByColumn(true, "NOTICEPROGRAMS",progValue , "Description");
					
					List<String> noticeList = noticePrograms.get(progName);
					
					for (String noticeString : noticeList) {
						String[] details = noticeString.split(":");
						noticeListDocIds.add(details[0]);
					}
			
				}
				}
				// Case selections P and S add the PROVIDER notices and V adds the VENDOR notices,
				// whatever programs were chosen.
				if ("P".equalsIgnoreCase(caseIsSelected) || "S".equalsIgnoreCase(caseIsSelected)) {
					List<String> noticeList = noticePrograms.get("PROVIDER");
					for (String noticeString : noticeList) {
						String[] details = noticeString.split(":");
						noticeListDocIds.add(details[0]);
					}
				}
				if ("V".equalsIgnoreCase(caseIsSelected)) {
					List<String> noticeList = noticePrograms.get("VENDOR");
					for (String noticeString : noticeList) {
						String[] details = noticeString.split(":");
						noticeListDocIds.add(details[0]);
					}
				}
				
				// drop the documents that do not belong to the selected programs
				for (int cargoCount = 0; cargoCount < masterCargos.length; cargoCount++)
				{
					
					// Each cargo whose id is not among the collected notice ids is marked; with no
					// programs and no provider or vendor selection the id list is empty, so every
					// result is marked.
					if(!(noticeListDocIds == null)){
						if(!noticeListDocIds.contains(masterCargos[cargoCount].getDocId())) {
							removeColl.add(masterCargos[cargoCount]);
						}
					}
				}
				
				// These ids stay visible to users holding the matching role; both role filters
				// only add to removeColl and never take entries out of it.
				String [] bestDocIds = {"NDFSN0055", "NDFSN0106", "NDSNAP074"};
				String [] jobsDocIds = {"NDTNFN116", "NDTANF078", "NDHCN0073",
									   "NDTANFN119", "NDTANFN120", "NDTANFN121"};
				
				boolean removeNonBestFlag = false;
				// users with BEST access only see the BEST notices
				if(checkUserAccessForBest){
					
					// The flag is recomputed per cargo: the inner loop ends false on a matching
					// BEST id or when userHasOtherRoles is true, otherwise true. A non-BEST
					// document then survives only if it is in GOOD_CAUSE_JOBS_NOTICES and the user
					// also has JOBS access; e.g. id NDSNAP074 is kept, any other id without JOBS
					// access is marked.
					for(int cargoCount=0; cargoCount < masterCargos.length; cargoCount++ ) {
						
						for(String docId : bestDocIds){
							if(docId.equals(masterCargos[cargoCount].getDocId()) || userHasOtherRoles) {
								removeNonBestFlag = false;
								break;
							}	else {
								removeNonBestFlag = true;
							}
						}if(removeNonBestFlag && (!(CoConstants.GOOD_CAUSE_JOBS_NOTICES.contains(masterCargos[cargoCount].getDocId())) || (!(checkUserAccessForJobs)))) {
							if(!removeColl.contains(masterCargos[cargoCount])){
								removeColl.add(masterCargos[cargoCount]);
							}
							CoDebugger.debugMessage(" CR 423 added in remove collection in BEST Loop::  remove collection size  before jobs loop for doc id:"+masterCargos[cargoCount].getDocId());
							log(6, "DocId REMOVED::" + masterCargos[cargoCount].getDocId());
						} 

					}
				}

				boolean removeNonJobsFlag = false;
				// users with JOBS access only see the JOBS notices
				if(checkUserAccessForJobs){
					// Same scan over jobsDocIds, but a document in GOOD_CAUSE_JOBS_NOTICES is kept
					// without any further access check, and the contains check skips cargos
					// already marked by the BEST loop.
					for(int cargoCount=0; cargoCount < masterCargos.length; cargoCount++ ) {
						for(String docId : jobsDocIds){
							if(docId.equals(masterCargos[cargoCount].getDocId()) || userHasOtherRoles) {
								removeNonJobsFlag = false;
								break;
							}	else {
								removeNonJobsFlag = true;
								
							}

						}if(removeNonJobsFlag && (!(CoConstants.GOOD_CAUSE_JOBS_NOTICES.contains(masterCargos[cargoCount].getDocId())))) {
							CoDebugger.debugMessage("CR 423 inside removeNonJobsFlag if line 488:::current size of coll :"+masterCargos.length);
							CoDebugger.debugMessage("CR 423 inside removeNonJobsFlag if line 488:: current remove collection size  "+removeColl.size());
							if(!removeColl.contains(masterCargos[cargoCount])){
								removeColl.add(masterCargos[cargoCount]);
							}

							log(6, "DocId REMOVED::" + masterCargos[cargoCount].getDocId());
						}                             
						
					}
				}

			}
			if ( null != masterCargos )
			{
				CoDebugger.debugMessage("searchDocument-->1:" + masterCargos.length);
				CoDebugger.debugMessage("searchDocument-->2:" + masterCargos.toString());
			}
			// Results are stored before removal, and removal applies only to keyword searches;
			// messages 103 and 141 below count the array before filtering.
			masterColl.setResults(masterCargos);
			if ((keyword != null) && (keyword.length() > 0))
			{
				masterColl.removeAll(removeColl);
			}
			// Message 103 is raised for no matches and 141 when more than pageSize (100) matched,
			// e.g. 101 cargos add 141.
			if (((masterCargos == null) || (masterCargos.length == 0)))
			{
				messageCode.add("103");
				setMessages(messageCode, request);

			}
			else 
			{    
				if((masterCargos.length > pageSize) ) 
				{
					messageCode.add("141");
					setMessages(messageCode, request);
				}
			}

			// A keyword search whose results were all filtered away still reports 103, unless 103
			// was already added for an empty array.
			if (((keyword != null) && (keyword.length() > 0)) &&
					((masterColl == null)
							|| ((masterColl != null) && (masterColl.size() == 0)))
							&& (!(messageCode.contains("103"))))
			{
				messageCode.add("103");
				setMessages(messageCode, request);
			}


			request.put("REQUESTED_PAGE_ID", "COMDI");
			putSessionValue(request, "NAVIGATIONFLAG", "COMDI");

			String collKey = (String) request.get("VLH_COLL_KEY");
			String count = (String) request.get("VLH_COUNT");
			// The default list key and row count apply only when neither was supplied; if either
			// is present, both are left as they are.
			if ((collKey == null) && (count == null))
			{
				request.put("VLH_COLL_KEY", "Results_coll");
				request.put("VLH_COUNT", "8");
			}

			DynaTableResultsProcessor resultsProcessor = new
				DynaTableResultsProcessor("COMDI", aMap,1);
			// setDocName rewrites names and codes of the cargos in place before the table receives
			// them.
			resultsProcessor.setDataForDynaTable(setDocName(masterColl));
			
			// Clear all parameters when the query returns 0 results
			if(masterColl != null && masterColl.size() == 0){
				resultsProcessor.setEmptyRecordsForDynaTable();
			}
			
			request.put("Results_coll", masterColl);
             
			setList(aMap, masterColl);

			// The session copy used by later pages is replaced only when there are results, while
			// the validation copy below is always overwritten, even with an empty collection.
			if (masterColl != null && masterColl.size() > 0)
			{
				putSessionValue(request, "COMASTERCOLLECTION", masterColl);
			}

			session.put("CoMasterCollForValidatingDoc", masterColl);

			Map indvDetails = (HashMap)getSessionValue(request, "indiv");
			request.put("indvDetails", indvDetails);

			User userInfo = getUserInfo(request);
			// Same Y/N authorization rule that populateNonVLHValues applies.
			if(isUserAuthorizedFor1605(userInfo)) {
				request.put("IS_USER_AUTHORIZED", "Y");
			}else {
				request.put("IS_USER_AUTHORIZED", "N");
			}
			CoDebugger.debugMessage("searchDocument-->3:" + request.get("IS_USER_AUTHORIZED"));

			return aMap;
		}
		catch (GenericValidationException ve)
		{
			// Validation failures are recorded in the aggregation map before being rethrown; other
			// exceptions pass through unchanged.
			setExceptionInfo(aMap, ve);
			throw ve;
		}
		catch (Exception e)
		{
			throw e;
		}

	}

	/**
	 * Rewrites each result cargo in place and returns the same collection: a "/" in the name
	 * becomes "&&&", e.g. "A/B" becomes "A&&&B", and print mode, request and document type codes
	 * are derived from the NOTICES or FORMS reference tables.
	 */
	private CoMasterCollection setDocName(CoMasterCollection coll)
	{
		for (CoMasterCargo coMasterCargo : coll.getResults())
		{
			String docName = null;
			if (coMasterCargo.getDocName().contains("/"))
			{
				docName = coMasterCargo.getDocName().replace("/", "&&&");
				coMasterCargo.setDocName(docName);
			}
			/*
			 * Setting Print Mode value and Request Code here.
			 * Print Mode Translation: 
			 * Multiple = M
			 * Medicaid = H
			 * SNAP = S
			 * TANF = T
			 * LIHEAP = L
			 * CCAP = C
			 * PROVIDER = C
			 * VENDOR = L
			 * 
			 * Request Code Translation:
			 * State = S
			 */
			char type = 'N';
			// NOTICES is tried first; an id whose program is found only through FORMS gets
			// document type 'F', otherwise it keeps 'N'.
			String docId = coMasterCargo.getDocId();
			String program = ReferenceTableManager.getValueByColumn(true,
				"NOTICES", docId, "Program");

			if(program == null || program.isEmpty()) {
				program = ReferenceTableManager.getValueByColumn(true, "FORMS", docId, "Program");
				type = 'F';
			}

			String location = ReferenceTableManager.getValueByColumn(true,
				"NOTICES", docId, "LOCCODE");

			if(location == null || location.isEmpty()) {
				location = ReferenceTableManager.getValueByColumn(true, "FORMS", docId, "LOCCODE");
			}

			// An unrecognized or missing program keeps the default print mode 'M'.
			char prg = 'M';
			char loc = 'S';

			if ("Multiple".equalsIgnoreCase(program)) {
				prg = 'M';
			} else if ("Medicaid".equalsIgnoreCase(program)) {
				prg = 'H';
			} else if ("SNAP".equalsIgnoreCase(program)) {
				prg = 'S';
			} else if ("TANF".equalsIgnoreCase(program)) {
				prg = 'T';
			} else if ("LIHEAP".equalsIgnoreCase(program)) {
				prg = 'L';
			} else if ("CCAP".equalsIgnoreCase(program)) {
				prg = 'C';
			}else if ("PROVIDER".equalsIgnoreCase(program)) {
				prg = 'C';
			}
			else if ("VENDOR".equalsIgnoreCase(program)) {
				prg = 'L';
			}

			// loc starts as 'S' and this branch sets 'S' again, so the request code is 'S' for any
			// location value.
			if ("S".equalsIgnoreCase(location)) {
				loc = 'S';
			}
			coMasterCargo.setPrintModeCd(prg);
			coMasterCargo.setRequestCd(loc);
			coMasterCargo.setDocTypeCd (type);
		}
		return coll;
	}
	
	/**
	* <pre>
	* Copies the case, individual and header values kept in the session
	* into the request of the COMDI page.
	* @param aMap Aggregation Map
	* @exception Exception Standard Exception From Framework
	* @exception EJBException Standard Exception From Framework
	* </pre>
	*/
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map process(Map aMap) throws EJBException,Exception
	{
		try
		{
			Map request = (Map) aMap.get("requestScope");
			// The case/application indicator is copied only when present; the value "C" below also
			// restores the case result list.
			String caseAppInd = (String) getSessionValue(request, "sCAIndicator");
			if(caseAppInd != null){
				request.put("caseAppIndicator", caseAppInd);
			}
			Map testMap = new HashMap();
			// The session map replaces the HashMap created above, and its caseNumberBack value is
			// copied under two request keys only when non-empty.
			testMap = (Map) getSessionValue(request, "caseNumberForBack");
			String caseNumSentBack = (String)testMap.get("caseNumberBack");
			if(caseNumSentBack != null && (!caseNumSentBack.equals(""))){
				request.put("caseNumSentBack", caseNumSentBack);
				request.put("caseOrApplicationNumber", caseNumSentBack);
			}

			Map indvDetails = (HashMap)getSessionValue(request, "indiv");
			request.put("indvDetails", indvDetails);
			
			// For case searches the earlier case result list is registered again as the visible
			// list with six rows and written back to session.
			if(caseAppInd != null && "C".equalsIgnoreCase(caseAppInd)){
				VDcCaseIndvProgramCollection Results_coll = (VDcCaseIndvProgramCollection)getSessionValue(request, "Results_coll");
				request.put("VLH_COLL_KEY","Results_coll");
				request.put("VLH_COUNT", "6");
				setList(aMap, Results_coll);
				putSessionValue(request, "Results_coll",Results_coll);
			}

			String rpageId =   (String)request.get("REQUESTED_PAGE_ID");	
			// REQUESTED_PAGE_ID must be present or equals throws; for COMCI the request is set to
			// repeat a Search on that page.
			if(rpageId.equals("COMCI")){
				request.put("REQUESTED_ACTION", "Search");
				request.put("REQUESTED_PAGE_ID", "COMCI");
			}
			
			HashMap coHeaderMap=(HashMap)getSessionValue(request,"coHeaderMap");
			if(coHeaderMap!=null){
			request.put("coHeaderMap",coHeaderMap);
			}
			
			return aMap;
		}
		catch (javax.ejb.EJBException ejbException)
		{
			// Both exception types are logged with their message and then rethrown, so the caller
			// still receives the original exception.
			CoDebugger.debugException(ejbException.getMessage(), ejbException);
			throw ejbException;
		}
		catch (Exception exception)
		{
			CoDebugger.debugException(exception.getMessage(), exception);
			throw exception;
		}
	}
	/**
	* <pre>
	* Sets the IS_USER_AUTHORIZED flag of the request for the current user.
	* @param aMap Aggregation Map
	* @exception Exception Standard Exception From Framework
	* </pre>
	*/
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public void populateNonVLHValues(Map aMap) throws Exception
	{
		Map request = (Map)aMap.get("requestScope");
		User userInfo = getUserInfo(request);
		// Sets only the authorization flag, with the same rule searchDocument uses, without
		// running any search.
		if(isUserAuthorizedFor1605(userInfo)) {
			request.put("IS_USER_AUTHORIZED", "Y");
		}else {
			request.put("IS_USER_AUTHORIZED", "N");
		}

	}
	
	/**
	 * Returns true when the user holds any business function listed in the active rows (ACTIVESW =
	 * Y) of CO1605MANUALACCESS. Each key of refData is looked up as a description, its code is
	 * parsed as the business function id and checked with the security service, and the first
	 * match ends the loop. Any exception, such as a non-numeric code, is only logged and leaves
	 * the result false.
	 */
	private boolean isUserAuthorizedFor1605(User userInfo)throws Exception {
		boolean isAuthorized = false;
		RefTableData column=null;
		String code=null;
		String desc = null;
		Map refData = null;

		int busFun = 0;
		try{
			refData = FwReferenceTableManager.getValuesForColumnFilter(true, "CO1605MANUALACCESS", "ACTIVESW", "Y");
			ISecurityFunctions securityBO= 
				FwServiceFactory.getInstance().create(
					ISecurityFunctions.class);
			Iterator it= refData.keySet().iterator();
			while(it.hasNext()){
				desc= (String) it.next();
				column=FwReferenceTableManager.getValueForDescription("CO1605MANUALACCESS", desc);
				code = column.getRefrTableCode();
				busFun = Integer.parseInt(code);
				if(securityBO.isUserAuthorized(busFun, userInfo)){
					isAuthorized = true;
					break;
				}
			}

		}catch(Exception e)
		{
			CoDebugger.debugMessage("User is not authorized to access this page.");
		}
		return isAuthorized;
	}
}
