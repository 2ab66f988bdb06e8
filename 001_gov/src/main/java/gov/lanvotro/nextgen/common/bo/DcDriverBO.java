package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBusinessRulesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.util.BusinessRulesBOFactory;
import gov.lanvotro.nextgen.common.util.NavigationBO;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwISecurity;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ICycle;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMonitoringDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import java.util.HashSet;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeRestoreBenefitsCollection;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.text.SimpleDateFormat;
import gov.lanvotro.nextgen.common.collection.custom.CrSampleCaseFindingsCollection;
import gov.lanvotro.nextgen.common.util.DcDriverConstants;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import java.sql.SQLException;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmSubRqstExtendCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;

/**
 * Checks a requested case mode and case action against the stored case. When the check passes, it
 * writes the new mode and action to the case and the driver queue.
 *
 * Helpers that validate case numbers, applications and case modes before a
 * driver action proceeds, and that look up related case data.
 *
 * Business checks over application, case program and eligibility records. Each lookup builds a
 * probe cargo, hands it to a collection and selects rows through a finder named by string.
 *
 * Business checks on a case's review, closure and household data, each run through a collection's
 * named select.
 */
@SuppressWarnings("unchecked")
public class DcDriverBO extends AbstractBO {


	/**
	 * Shared by every caller of the singleton, so a value set through setFunctionalAreaCd stays in
	 * force until it is set again. When non-empty, both persistDriverQueue overloads look up the
	 * queue row with findByContextandFunctionalAreaCd instead of findByCaseNum, and
	 * getDcDriverQueueCargo stores it as the row's functional area unless the case mode is AR or
	 * AM.
	 */
	private String functionalAreaCd = "";
	// Constants
	private static final String APP_STARTED = "S";
    private static final String RT_NAME_PROGRAM = "PROGRAM";
    private static final String RT_NAME_CASEMODE = "CASEMODE";
	private static final String RT_COL_DESC = "Description";
    private static final String PROGRAM_CD_CC = "CC";
	
	/**
	 * This method used to get Functional Area code.
	 * 
	 * @return
	 */
	public String getFunctionalAreaCd() {
		return functionalAreaCd;
	}


	/**
	 * Page ids for which isNullUserActionAllowed returns true. The match is an exact,
	 * case-sensitive List.contains, so a page id in lower case or with spaces around it is not
	 * allowed.
	 */
	private static final List<String> allowedNullUserActionPages = new ArrayList<String>(
			Arrays.asList("DCIIS", "DCCMC", "DCEPP", "DCBEP", "DCMAL", "DCDIZ","DCVAL", 
					"DCOAL", "DCOAR", "DCRCC", "DCVPC", "VMOUD","DCNDV"));

	/**
	 * Singleton instance of the DcDriverBO class.
	 */
	private static DcDriverBO dcDriverBO;

	/**
	 * Instance of a User object
	 */
	private User userInfo;

	/**
	 * This method initializes a DcDriverBO object.
	 */
	private DcDriverBO() {
	}


	/**
	 * This method returns a User object.
	 * 
	 * @return The User to return.
	 */
	public User getUserInfo() {
		return userInfo;
	}

	/**
	 * This method sets the specified User object to the local instance
	 * variable.
	 * 
	 * @param userInfo
	 *            the User to set.
	 */
	public void setUserInfo(User userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * This method returns a single instance of DcDriverBO.
	 * 
	 * @return DcDriverBO The DcDriverBO to return.
	 */
	public static DcDriverBO getInstance() {
		// The instance is created on the first call and returned on every later one. Because the
		// constructor is private, this is the only way other classes obtain one, so fields such as
		// functionalAreaCd and userInfo are shared by all callers.
		if (dcDriverBO == null) {
			dcDriverBO = new DcDriverBO();
		}
		return dcDriverBO;
	}

	
	/**
	 * This method gets the business rules for the specified LUW code.
	 * 
	 * @param luwCd
	 *            LUW code to match.
	 * @param businessRulesArray
	 *            Array of business rules.
	 * @return List containing business rules, or null if none match.
	 */
	public List getBusRulesByCd(String luwCd, List businessRulesArray) {

		// Collects the rules whose luwCd equals the given code exactly and keeps their original
		// order. For rules with codes N, R, N and luwCd N, the result holds the first and third.
		ArrayList tmpBusRuleArray = new ArrayList();

		int size = businessRulesArray.size();
		DcBusinessRulesCargo tmpCargo = null;

		for (int i = 0; i < size; i++) {
			tmpCargo = (DcBusinessRulesCargo) businessRulesArray.get(i);
			if (tmpCargo.getLuwCd().equals(luwCd)) {
				tmpBusRuleArray.add(tmpCargo);
			}
		}

		// No match yields null rather than an empty list, so callers must test for null before
		// iterating.
		if (tmpBusRuleArray.size() >= 1) {
			return tmpBusRuleArray;
		} else {
			return null;
		}
	}

	/**
	 * This method processes the business rules of busRulesArray against the
	 * business logic in the BusinessRulesBO. If the business logic returns
	 * true, all the pages connected to this business rule are added to the
	 * queue and/or stack depending upon what group the business rule belongs
	 * to. If the business logic returns false, all the pages connected to the
	 * business rule are removed from the queue and/or stack.
	 * 
	 * @param pageId
	 * @param busRulesArray
	 * @param visitedQueue
	 * @param queue
	 * @param page
	 * @param loopStarted
	 * @param request
	 * @return List containing Defined Driver instance's variables visitedQueue
	 *         and queue
	 * @throws Exception
	 */
	public List processBusinessRules(String pageId, List busRulesArray,
			Map visitedQueue, Map queue, Map page, boolean loopStarted,
			Map request, Map props, Object obj, List loopPageNumbers) throws Exception {

		// Filled at the end with the queue, the visited map, the loop page list and the loop flag,
		// in that order; callers read the results by these positions.
		List returnObject = new ArrayList();
		int size = busRulesArray.size();

		try {
			// The request must carry CASE_MODE and caseAction as Strings and CASE_NUMBER as a
			// Long, or the casts throw. CASE_MODE also picks the rules object below.
			String driverType = (String) request.get("CASE_MODE");
			String caseAction = (String)request.get("caseAction");
			Long caseNumber = (Long)request.get("CASE_NUMBER");
			
			IBusinessRulesBO busRuleBO = BusinessRulesBOFactory.getBusinessRulesBO(driverType);
			
			// Properties are handed over before any rule method runs, so every rule invoked in
			// this call sees them.
			busRuleBO.setProperties(props);
			Class busRuleClass = busRuleBO.getClass();   //will be used to get method
			log(7, "Name of class  : " + busRuleClass.getName());

			DriverPageCargo[] tmpCargos = null;
			String methodName = null;
			String pageIdList = null;
			String luwCd = null;
			boolean result;
			boolean switchDriver = false;
			boolean driverChangeFlag = false;
			
			// Evaluated once per call, before the loop, so every R rule in the list sees the same
			// driver-change answer.
			if(switchDriver(driverType, caseAction, caseNumber)){
				driverChangeFlag = true;
			}
			// Each rule method must be public, take exactly one Map and return a Boolean. The same
			// request map is passed to every rule, so values one rule puts into it are visible to
			// rules later in the list.
			Class executeParmtypes[] = { Map.class };

			Object[] executeObjArglist = new Object[] { request };


			for (int i = 0; i < size; i++) {
				result = false;
				DcBusinessRulesCargo tmpRuleCargo = (DcBusinessRulesCargo) busRulesArray
						.get(i);
				log(7, "Trying to implement Driver business method "
						+ tmpRuleCargo.toString());
				methodName = tmpRuleCargo.getBusRuleMethodName();
				pageIdList = tmpRuleCargo.getPageIdList().trim();
				luwCd = tmpRuleCargo.getLuwCd();
				
				// Set before the rule method runs so the method can read which rule invoked it;
				// each iteration overwrites the previous id.
				request.put("busRuleId", tmpRuleCargo.getBusRuleId());
					// Rule methods run only for pages starting with AR or AM, or when the rules
					// object is not an ArBusinessRulesBO. When the method is skipped, result stays
					// false, so the rule's pages go through the removal branch below.
					if (pageId.startsWith("AR") || pageId.startsWith("AM") || !(busRuleBO instanceof ArBusinessRulesBO)) {					
					log(7, "Trying to get method on BusinessRulesBO ");
					
					//switchDriver is true for "R" rules when the driver changes
					if("R".equals(luwCd) && driverChangeFlag){
						switchDriver = true;
					}else{
						switchDriver = false;
					}
					// getMethod throws NoSuchMethodException when no public method of that name
					// takes a Map, and invoke wraps any exception the rule throws; both reach the
					// catch below, which logs and rethrows.
					Method executeMethod = busRuleClass.getMethod(
							methodName, executeParmtypes);
					log(7, "Got method ... Trying to execute method now ");
					result = ((Boolean) executeMethod.invoke(busRuleBO,
							executeObjArglist)).booleanValue();
					log(7, "Invoked method " + methodName + " result is: "
							+ result);					
				}

				if( result && "IN".equalsIgnoreCase(driverType) ){
					DriverPageCargo dpCargo = (DriverPageCargo)page.get(pageId);
					boolean skipforIntake = false;
				      if ( dpCargo!=null && "DCNFQ".equals(dpCargo.getPageId()) &&  methodName.indexOf("AbsentParent")!=-1 )   {
				    	  log(7, "Skip for Intake is set to "+ skipforIntake);
				    	  skipforIntake = false;
				      }
					}
				
				Debug.println("**************************************************************");
				Debug.println("*** ---->> result--" + result);
				Debug.println("***  ---->> pageIdList--" + pageIdList);
				Debug.println("***  ---->> switchDriver--" + switchDriver);
				Debug.println("***  ---->> luwCd--" + luwCd);
				Debug.println("***  ---->> methodName--" + methodName);
				Debug.println("**************************************************************");

				// Add branch: the rule passed, it has pages, no driver switch applies, its luwCd
				// is not D, and it is not one of the two remove-only evaluations. For example, an
				// N rule returning true with pages DCAAA,DCBBB queues both pages.
				if (result && pageIdList != null && !switchDriver && !luwCd.equals("D")
						&& !pageIdList.equals("") && !methodName.equals("evaluateRemoveForReadOnly") 
							&& !methodName.equals("evaluateRemoveForOngoing")) {
					// Each comma-separated id becomes one slot. Ids missing from the page map
					// leave null slots, which the loop below skips.
					tmpCargos = getPagesFromList(page, pageIdList);
					int len = tmpCargos.length;
					
					Debug.println("**************************************************************");
					Debug.println("***  ---->> tmpCargos--" + tmpCargos + "--");
					Debug.println("***  ---->> luwCd--" + luwCd);
					Debug.println("***  ---->> tmpCargos length" + "--" + len);
					Debug.println("***************************************************************");
					
					for (int j = 0; j < len; j++) {
						
						Debug.println("**********************************************************");
						Debug.println("***  ---->> tmpCargos[" + j + "]--" + tmpCargos[j]);												
						Debug.println("**********************************************************");
						
						if (tmpCargos[j] != null) {

							// Summary pages from rules other than N, and not from
							// evaluateReScheduleAbsentParent, go straight into the visited map
							// instead of the queue.
							if (!luwCd.equals("N") && 
									!("evaluateReScheduleAbsentParent".equalsIgnoreCase(methodName)) &&
									 tmpCargos[j].isSummary()) {

								visitedQueue.put(tmpCargos[j].getPageNumber(),tmpCargos[j]);
							} else {
								// For evaluateMedicaidDCScreensRequired, a page already visited is not queued again
								if ( "evaluateMedicaidDCScreensRequired".equalsIgnoreCase( methodName )  &&
									 visitedQueue.get(tmpCargos[j].getPageNumber()) != null  ) {
									//skip code
								} else {								
																
								    // Before queueing from ENCCS, the detail pages ENCCD, ENCOD
								    // and ENCPD are dropped from the queue unless ENCCSresult in
								    // the request names them. With ENCCSresult equal to
								    // ENCODresult, ENCCD and ENCPD are removed and ENCOD stays.
								    // The page map must contain all three ids, since each lookup
								    // is dereferenced.
								    if ("ENCCS".equalsIgnoreCase(pageId)) {
								    	if (!"ENCCDresult".equals((String) request.get("ENCCSresult"))) {
								    		queue.remove(((DriverPageCargo) page.get("ENCCD")).getPageNumber());
								    	}
								    	if (!"ENCODresult".equals((String) request.get("ENCCSresult"))) {
								    		queue.remove(((DriverPageCargo) page.get("ENCOD")).getPageNumber());
								    	}
								    	if (!"ENCPDresult".equals((String) request.get("ENCCSresult"))) {
								    		queue.remove(((DriverPageCargo) page.get("ENCPD")).getPageNumber());
								    	}
								    }
								    
									// The queue is keyed by page number, so queueing a page that
									// is already there replaces its entry instead of adding a
									// second one. The order of pages follows the Map
									// implementation the caller passes.
									queue.put(tmpCargos[j].getPageNumber(),tmpCargos[j]); 

								    // On ENCCS or ENSSC, the current page itself is marked visited
								    // and ENSCD is taken out of visited. On other pages, the newly
								    // queued page is taken out of visited and is left only in the
								    // queue.
								    if (pageId.equalsIgnoreCase("ENCCS") ||pageId.equalsIgnoreCase("ENSSC")  ) {
								    	visitedQueue.put(((DriverPageCargo) page.get(pageId)).getPageNumber(),(DriverPageCargo) page.get(pageId));
								    	visitedQueue.remove(((DriverPageCargo) page.get("ENSCD")).getPageNumber());
								    }
								    else {
										visitedQueue.remove(tmpCargos[j].getPageNumber());
								    }
										                               						
									// While a loop is running, pages queued by N rules are
									// recorded in loopPageNumbers only if they are loop pages and
									// not already present, so the list holds no duplicates.
									if (loopStarted
											&& tmpRuleCargo.getLuwCd().equals("N")) {
										if(!isPageNumberInList(loopPageNumbers, tmpCargos[j].getPageNumber())){
											if(tmpCargos[j].isLoop()){
												loopPageNumbers.add(tmpCargos[j].getPageNumber());
												log(7, "ProcessBusinessRules -> LoopPageNumbers being added: "+loopPageNumbers);
											}
										}else{
											log(7, "ProcessBusinessRules -> LoopPageNumbers NOT being added: "+loopPageNumbers);
										}
									}
								}
							}
						}
					}
				}

				// Removal branch: the rule failed or was not run, its luwCd is not A, and it has
				// pages. Each page leaves both the queue and the visited map, subject to the
				// exemptions that follow.
				if (!result && !luwCd.equals("A") && pageIdList != null && !pageIdList.equals("")) {
					tmpCargos = getPagesFromList(page, pageIdList);
					int len = tmpCargos.length;
					for (int j = 0; j < len; j++) {
						if (tmpCargos[j] != null) {
							
							// Rules 33 and 11 never remove their pages
							if ( tmpRuleCargo.getBusRuleId().equalsIgnoreCase("33") )
							{
								continue;
							}

							if ( tmpRuleCargo.getBusRuleId().equalsIgnoreCase("11") )
							{
								continue;
							}

							// These two pairs of rule page and method, compared without regard to
							// case, also keep their pages when the rule fails.
							if ( "DCLAD".equalsIgnoreCase( tmpRuleCargo.getPageId() ) &&
									"evaluateNewProgLivingArrang".equalsIgnoreCase(tmpRuleCargo.getBusRuleMethodName())) {
								continue;
							}
							
							if ( ( "DCPAI".equalsIgnoreCase( tmpRuleCargo.getPageId() ) || "DCPAE".equalsIgnoreCase( tmpRuleCargo.getPageId() ) ) &&
									"evaluateSummaryPageLoopForCCAP".equalsIgnoreCase(tmpRuleCargo.getBusRuleMethodName())) {
								continue;
							}
							
							visitedQueue.remove(tmpCargos[j].getPageNumber());
							queue.remove(tmpCargos[j].getPageNumber());
							// During a loop, the page also leaves loopPageNumbers unless the rule
							// is Y. The page number is passed as an object, so List.remove(Object)
							// applies and removes by value rather than by index.
							if (loopStarted
									&& !tmpRuleCargo.getLuwCd().equals("Y")) {
								loopPageNumbers.remove(tmpCargos[j].getPageNumber());
							}
						}
					}
				}

				// A passing L rule ends the loop for the rest of this call. loopStarted is a
				// parameter, so callers see the change only through the last element of the
				// returned list.
				if (result && luwCd.equals("L")) {
					loopStarted = false;
				}			
				
				
				// A failing rule on ENCCS still marks ENCCS itself visited.
				if (!result && pageId.equals("ENCCS")) {
					visitedQueue.put(((DriverPageCargo) page.get(pageId)).getPageNumber(),(DriverPageCargo) page.get(pageId));
				}
	
				
			}

			// The maps and list returned are the same objects the caller passed in, changed in
			// place; only the loop flag is a new value.
			returnObject.add(queue);
			returnObject.add(visitedQueue);
			returnObject.add(loopPageNumbers);
			returnObject.add(Boolean.valueOf(loopStarted));
		} catch (Exception e) {
			// Nothing is undone on failure, so the caller's maps may already hold changes made by
			// earlier rules in the list.
			log(7, "Exception in dcDriverBO -> processBusinessRules() " + e.getMessage());
						
			throw e;
		}

		return returnObject;
	}

	
	/**
	 * This method retrieves the DriverPageCargo objects for the page names in
	 * DriverPageCargo parameter pageList.
	 * 
	 * @param page
	 *            The DriverPageCargo object from which pages are retrieved.
	 * @param pageList
	 *            The String that contains the names of the pages to be
	 *            retrieved.
	 * @return The DriverPageCargo array that contains the DriverPageCargo
	 *         objects of the page names in pageList.
	 */
	public DriverPageCargo[] getPagesFromList(Map page, String pageList)
			throws Exception {
		// A null or empty list returns an empty array, never null, so callers can read its length
		// directly.
		DriverPageCargo[] returnCargoArray = new DriverPageCargo[0];

		if (pageList != null && !pageList.equals("")) {
		    // StringTokenizer skips empty tokens, so DCAAA,,DCBBB gives two slots. Each id is
		    // trimmed before lookup, and an id not in the page map leaves a null slot.
		    StringTokenizer st = new StringTokenizer(pageList, ",");
		    int tokenCount = st.countTokens();
		    returnCargoArray = new DriverPageCargo[tokenCount];

		    for (int i = 0; i < tokenCount; i++) {
		        String tmpPageId = st.nextToken().trim();

		        DriverPageCargo tmpCargo = (DriverPageCargo) page.get(tmpPageId);
		        log(7, "getPages: Page Cargo " + tmpCargo);

		        returnCargoArray[i] = tmpCargo;
		    }
		}

		return returnCargoArray;
	}

	/********************************************************************************************
	 * This method is mainly used for debugging purposes.
	 *******************************************************************************************/
	public void printErrorRecord(Exception e, String methodName) {
		// Writes the method name, the exception class and both messages to the log at level 7. It
		// does not rethrow or change any state.
		log(7, "==================================================== ");
		log(7, "Exception in method : " + methodName);
		log(7, "Exception Type      : " + e.getClass().getName());

		log(7, "Developer Message   : " + e.getMessage());
		log(7, "Localized Message   : " + e.getLocalizedMessage());
		log(7, "==================================================== ");
	}

	/**
	 * This method is used for persisting the driver queue.
	 * 
	 */
	
	public void persistDriverQueue(Long caseNumber, String appNumber, Map visited,
			Map queue, DriverPageCargo currentPage, User user, String actionId, String caseMode) throws GenericRunTimeException, Exception {
			
		log(7, "In method -> persistDriverQueue");
		try {
			//OG, CR and SR - no persistence of driver queue
			if (caseMode.equals("OG") 
					|| caseMode.equals("CR")
					|| caseMode.equals("SR")) {
				return;
			}

			// The probe carries both the case number and the application number; which one the
			// finder uses depends on the mode checked below.
			DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
			DcDriverQueueCargo newCargos[] = null;
			DcDriverQueueCollection newColl = new DcDriverQueueCollection();
			newCargo.setCaseNum(caseNumber);
			newCargo.setAppNum(appNumber);
			newColl.clear();
			newColl.setCargo(newCargo);
			
			// AR and AM queues are found by application number. Other modes use the
			// functional-area finder when the shared functionalAreaCd is set, and the case number
			// otherwise.
			if ( caseMode.equals("AR") || caseMode.equals("AM") ) {
				newCargos = (DcDriverQueueCargo[]) newColl.select("findByAppNum");
			} else {
				if ( getFunctionalAreaCd() != null && StringUtils.isNotEmpty( getFunctionalAreaCd() ) ) {
					newCargo.setFunctionalAreaCd( getFunctionalAreaCd() );
					newCargos = (DcDriverQueueCargo[]) newColl.select("findByContextandFunctionalAreaCd");
				} else {
						newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");
				}
			}
			// Only the first matching row is used. With no match, the probe itself, already
			// holding case and application number, becomes the new row.
			if (newCargos != null && newCargos.length > 0) {
				newCargo = newCargos[0];
			}
			newCargo = getDcDriverQueueCargo(newCargo, visited, queue,
					currentPage, user, actionId, caseMode);
			newColl.clear();
			newColl.setCargo(newCargo);
			// The choice between update and insert rests on the lookup made earlier in this call.
			if (newCargos != null && newCargos.length > 0) {
				newColl.update();
			} else {
				newColl.insert();
			}
		} catch (Exception e) {
			// Logged together with the exception and rethrown unchanged to the caller.
			log(7, "Exception in dcDriverBO -> persistDriverQueue() " + e.getMessage(), e);
			throw e;
		}
	}	
	
	/**
	 * This method is used for persisting driver queue when in CaseChange mode.
	 * 
	 */
	
	public void persistDriverQueueCaseChange(Long caseNumber,  String rmcAppNumber, Map visited,
			Map queue, DriverPageCargo currentPage, User user, String actionId, String caseMode) throws GenericRunTimeException, Exception {
		log(7, "In method -> persistDriverQueueCaseChange");
		try {
			DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
			DcDriverQueueCargo newCargos[] = null;
			DcDriverQueueCollection newColl = new DcDriverQueueCollection();
			newCargo.setCaseNum(caseNumber);
			newCargo.setRmcAppNum(rmcAppNumber);
			newCargo.setCaseModeCd(caseMode);
			newColl.clear();
			newColl.setCargo(newCargo);
			
			// Looks up the row by case number, case mode and RMC application number together.
			// Unlike persistDriverQueue, no mode is exempt from saving.
			newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNumAndCaseModeAndRmcAppNum");
			if (newCargos != null && newCargos.length > 0)
	            newCargo = newCargos[0];
			newCargo = getDcDriverQueueCargo(newCargo, visited, queue,
					currentPage, user, actionId, caseMode);
			// Set again after getDcDriverQueueCargo so the saved row carries the caller's RMC
			// application number whether it was found or newly built.
			newCargo.setRmcAppNum(rmcAppNumber);
			newColl.clear();
			newColl.setCargo(newCargo);
			if (newCargos != null && newCargos.length > 0)
				newColl.update();
			else
				newColl.insert();
		} catch (Exception e) {
			// Failures are logged and not rethrown, so the caller returns normally even when
			// nothing was saved.
			log(7, "Exception in dcDriverBO -> persistDriverQueueCaseChange() " + e.getMessage(), e);
		}
	}	
	

	/**
	 * This method is used to to read necessary information from the visited,
	 * queue and currentPage maps and populate the DCDriverQueueCargo.
	 */
	
	private DcDriverQueueCargo getDcDriverQueueCargo(DcDriverQueueCargo cargo,
           Map visited, Map queue, DriverPageCargo currentPage, User user,
           String actionId, String caseMode) throws Exception {
		
		String visitedPageList = null;
		String queuedPageList = null;
		
		// A row without a create user is treated as new and gets create fields. An existing row
		// keeps its create fields and gets update fields instead.
		if (cargo.getCreateUserId() == null) {
			cargo.setCreateUserId(user.getUserId());
			cargo.setCreateDt(getCurrentDate());
		} else {
			cargo.setUpdateUserId(user.getUserId());
			cargo.setUpdateDt(getCurrentDate());
		}

		NavigationBO navBO = NavigationBO.getInstance();
		// Pages in the loop group computed here from the visited map, the queue and the current
		// page are compared with queued page numbers when AddWithArrow leaves loop pages out of
		// the saved queue.
		List luwPages = navBO.getLoopGroup(visited, queue, currentPage);

		visitedPageList = getVisitedPageList(visited);
		boolean addWithArrow = false;
		if (actionId.equals("AddWithArrow"))
			addWithArrow = true;
		queuedPageList = getQueuedPageList(queue, luwPages, addWithArrow);

		// On Previous, the current page is appended to the saved queue string; for every other
		// action it is appended to the saved visited string. With queue DCAAA|DCBBB and current
		// page DCXXX, Previous saves DCAAA|DCBBB|DCXXX.
		if (actionId.equals("Previous")) {
			if (queuedPageList != null && !queuedPageList.equals("")) { // Placing
																		// arrow
																		// in
																		// queue
																		// list
																		// (PREVIOUS)
				queuedPageList = queuedPageList + "|"
						+ currentPage.getPageId();
	        } else {
	            // First page in the queue
	            queuedPageList = currentPage.getPageId();
	        }
		} else { // Adding arrow pages to history (all non-PREVIOUS actions)
			if (visitedPageList != null && !visitedPageList.equals("")) {
				visitedPageList = visitedPageList + "|"
						+ currentPage.getPageId();
			} else {
				// First page in the visited list
				visitedPageList = currentPage.getPageId();
			}
		}

		cargo.setQueuedPageList(queuedPageList);
		cargo.setVisitedPageList(visitedPageList);
		cargo.setCurrentPageId(currentPage.getPageId());
		cargo.setEmpId(user.getEmpId());
		cargo.setCaseModeCd(caseMode);
        // AR and AM modes force their own functional area. Other modes take the shared
        // functionalAreaCd when it is non-empty and fall back to DC.
        if (caseMode!=null && caseMode.equals("AR")) {
        	cargo.setFunctionalAreaCd("AR");
        } else if (caseMode!=null && caseMode.equals("AM")) {
        	cargo.setFunctionalAreaCd("AM"); 			
        } else if ( getFunctionalAreaCd() != null && StringUtils.isNotEmpty( getFunctionalAreaCd() ) ) {
			cargo.setFunctionalAreaCd(getFunctionalAreaCd());
		} else {
			cargo.setFunctionalAreaCd("DC");
		}
		return cargo;
	}

	/**
	 * This method generates a string list of the pages in the visited map
	 */
	private String getVisitedPageList(Map visited) {
		// Joins page ids with | in the map's key order; an empty map gives an empty string. Keys
		// must be Longs and values DriverPageCargo, or the casts throw.
		StringBuffer sb = new StringBuffer();
		Iterator iter = visited.keySet().iterator();
		while (iter.hasNext()) {
			sb.append(((DriverPageCargo) visited.get((Long) iter.next()))
					.getPageId());
			// Checked after appending so the separator goes only between entries, never after the
			// last one.
			if (iter.hasNext()) {
				sb.append("|");
			}
		}
		log(7, "Visited String: " + sb.toString());
		return sb.toString();
	}

	/**
	 * This method generates a string list of the pages in the queue.
	 */
	private String getQueuedPageList(Map queue, List luwPages,
			boolean addWithArrow) {
		StringBuffer sb = new StringBuffer();
		Iterator iter = queue.keySet().iterator();// pnumber
		DriverPageCargo tmpPage = null;

		HashMap tmpMap = new HashMap();

		// The loop-group page numbers are loaded as keys only for AddWithArrow; otherwise the map
		// stays empty and no page is skipped.
		if (addWithArrow) {
			int size = luwPages.size();
			for (int i = 0; i < size; i++) {
				tmpMap.put(luwPages.get(i), luwPages.get(i));
			}
		}

		while (iter.hasNext()) {
			tmpPage = (DriverPageCargo) queue.get((Long) iter.next()); // pnumber

			if (addWithArrow && (tmpMap.get(tmpPage.getPageNumber()) != null))
			{
				log(7, "Removing Page from Queue save: " + tmpPage);
			} else {

				// The separator is written before each kept entry after the first, because after a
				// skipped page hasNext cannot tell whether another page will be written. Queue
				// DCAAA, DCBBB, DCCCC with DCBBB in the loop group gives DCAAA|DCCCC.
				if (sb.length() > 0) {
					sb.append("|");
				}
				sb.append(tmpPage.getPageId());
			}
		}

		log(7, "Queue String: " + sb.toString());
		return sb.toString();
	}

	/**
	 * This method returns a Timestamp entity containing the current date with
	 * the time information set to zero.
	 */
	private Timestamp getCurrentDate() {

		FwCalendar calendar = null;
		FwDate date = null;
		java.sql.Timestamp todaysDate = null;

		calendar = FwCalendar.getInstance();
		date = calendar.getDate();
		todaysDate = date.getTimestamp();
		// Hours, minutes, seconds and nanoseconds are zeroed so dates made here compare by day
		// only; a moment of 14:35:12.5 becomes 00:00:00.0 of the same day.
		todaysDate.setHours(0);
		todaysDate.setMinutes(0);
		todaysDate.setSeconds(0);
		todaysDate.setNanos(0);
		return todaysDate;
	}
    /**
     * Validates the selected case mode against the stored case and, when valid,
     * updates the case mode and case action on the case and the driver queue.
     */
    
    public boolean validateCaseMode(Map request,
        String selectedMode,String  selectedSubMode,long caseNumber, 
          String applicationNumber, boolean newApp, String user,
          int accessLevel)
        throws GenericValidationException, Exception {
        // If no case row exists, caseCargo stays the bare probe and dbMode, caseDbAction and
        // dbCaseStatus stay null; the private validateCaseMode then applies its rules for a null
        // stored mode.
        DcCasesCargo caseCargo = new DcCasesCargo();
        DcCasesCollection caseColl = new DcCasesCollection();
        DcCasesCargo[] caseCargoArr = null;
        String userAction = (String)request.get("caseAction");
        boolean caseActionChange = false;
        String caseDbAction = null;
        String dbMode = null;
        String dbCaseStatus = null;
        caseCargo.setCaseNum(caseNumber);
        caseColl.clear();
        caseColl.setCargo(caseCargo);
        caseCargoArr = 
               (DcCasesCargo[])caseColl.select("findByCaseNum");

        if (caseCargoArr != null && caseCargoArr.length > 0) {
                 caseCargo = caseCargoArr[0];
                 dbMode = caseCargo.getCaseModeCd();
                 caseDbAction = caseCargo.getUserActionCd();
                 // DB_CASE_MODE is placed in the request for later steps that read the stored
                 // mode.
                 request.put("DB_CASE_MODE",dbMode);
                 dbCaseStatus = caseCargo.getCaseStatusCd();                   
             }
        // A null selection becomes an empty string so the equals checks below cannot throw.
        if(selectedMode==null)
            selectedMode = "";
                                                                  
        // The change flag is computed only when the request holds a caseAction; otherwise it stays
        // false and the second update block below is skipped.
        if(userAction != null)
            caseActionChange = getCaseActionChange( userAction,caseDbAction);

        // Sub mode RL with mode RE is the reopen link; validateReopenLeftNavigation throws when
        // the case closed more than 30 days ago.
        if(selectedSubMode != null && ((selectedSubMode.equals("RL")) 
                                  && (selectedMode.equals("RE"))))
           validateReopenLeftNavigation(request, caseCargo);           
        
        // Each branch returns 1 when the mode is to be changed and 0 when it is not, or throws. MC
        // runs its checks only when the case action changed.
        int code = 0;
        if((selectedMode.equals("MF"))|| (selectedMode.equals("MI"))){
            log(7, "Validating Monitoring Case modes");
            code = validateMonitorCaseMode(request, selectedMode, caseNumber);
        } else if((selectedMode.equals("SA")) && (newApp)) {
            code = validateSPRACaseMode(request, applicationNumber, newApp);
            } else if(selectedMode.equals("MC")) {
                if (!caseActionChange)
                    code = 0;
                else
                    code = validateSSIManualCreate(request, applicationNumber,
                                                   caseNumber, newApp, userAction);
            }
            else{
                code = validateCaseMode(request, selectedMode, dbMode, dbCaseStatus, 
                                        newApp,accessLevel,caseDbAction,userAction);
            }
        // Any change of mode by a user whose access level is not 2 is refused here with 21659, so
        // only access level 2 reaches the update below.
        if (code == 1 && accessLevel != 2) {
            String selModeDesc = null;
            if (selectedMode != null && !selectedMode.equals(""))
                selModeDesc =
                        FwReferenceTableManager.getValueByColumn(true, "CASEMODE",
                                                                 selectedMode,
                                                                 "Description");
            throw getValidationException(request, "21659", selModeDesc, null);
        }

        if(code == 1) {
            // The requested action is stored unless it is PE or CO. Those two keep the stored
            // action, or clear it when the stored mode is OG.
            if((!("PE".equals(userAction))) && (!("CO".equals(userAction)))){
                caseCargo.setUserActionCd((String)request.get("caseAction"));   // Change the case action
            }else{
                if("OG".equals(dbMode)){
                 caseCargo.setUserActionCd("");
                }else{
                 caseCargo.setUserActionCd(caseCargo.getUserActionCd());
                }
            }
           
            // MC is not stored as the mode by this block: it becomes IR when the stored mode is OG
            // and IN otherwise.
            if(selectedMode.equals("MC")){
                if (dbMode != null && dbMode.equals("OG"))
                    caseCargo.setCaseModeCd("IR");
                else
                    caseCargo.setCaseModeCd("IN");
            }else{
                caseCargo.setCaseModeCd(selectedMode);              // Change the case mode
            }

            caseCargo.setUpdateUserId(user);
            caseCargo.setUpdateDt(getCurrentDate());
            caseCargo.setActionDt(getCurrentDate());
            caseCargo.setProcessId("DC");       // Set the last updated process id
            caseColl.clear();
            caseColl.setCargo(caseCargo);
            // When is_interim_state is Y, the cargo is changed but nothing is written, both here
            // and for the driver queue below.
            if(!"Y".equals((String)request.get("is_interim_state")))
                 caseColl.update(caseColl);
            DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
            DcDriverQueueCargo newCargos[] = null;
            DcDriverQueueCollection newColl = new DcDriverQueueCollection();

            newCargo.setCaseNum(caseNumber);
            newColl.clear();
            newColl.setCargo(newCargo);
            newCargos =
               (DcDriverQueueCargo[])newColl.select("findByCaseNum");
            // Only the first queue row for the case is reset to OG.
            if (newCargos!=null && newCargos.length > 0) {
                newCargo = newCargos[0];
                newCargo.setCaseModeCd("OG");
                newColl.clear();
                newColl.setCargo(newCargo);
                if(!"Y".equals((String)request.get("is_interim_state")))
                     newColl.update();
                
            }
        }
            // Runs separately from the block above. When both apply, the case is updated twice,
            // and the mode from this block is the one written last.
            if (caseActionChange) {
         
                if((("PE".equals(userAction))) || (("CO".equals(userAction)))){
                    if("OG".equals(dbMode)){
                     caseCargo.setUserActionCd("");
                    }else{
                     caseCargo.setUserActionCd(caseCargo.getUserActionCd());
                    }
                }else{
                    caseCargo.setUserActionCd((String)request.get("caseAction"));   // Change the case action
                }              
                caseCargo.setUpdateUserId(user);
                caseCargo.setUpdateDt(getCurrentDate());
                caseCargo.setActionDt(getCurrentDate());
                caseCargo.setCaseModeCd(selectedMode);                              // Change the case mode  
                caseCargo.setProcessId("DC");                                       // Set the last updated process id
                caseColl.clear();
                caseColl.setCargo(caseCargo);
                if(!"Y".equals((String)request.get("is_interim_state")))
                     caseColl.update(caseColl);
            }

        // The only return is true; every failed check reaches the caller as an exception.
        return true;
    }
    
        /**
         * Validates the selected case mode against the stored case mode, case status
         * and case action.
         * @param request
         * @return int 1 when the case mode is to be changed, 0 otherwise
         * @throws GenericValidationException
         * @throws Exception
         **/

        private int validateCaseMode(Map request, String selectedMode,
                                                  String dbMode,
                                                  String dbCaseStatus,
                                                  boolean newApp, int accessLevel,String caseDbAction, String userAction) 
            throws GenericValidationException, Exception
        {           

                String selModeDesc = null;
                // The request must hold flagForRevert as a Boolean and caseOrApplicationNumber as
                // a String, or unboxing and startsWith throw. A value starting with T is treated
                // as an application number and anything else as a case number.
                boolean flagForRevert = ((Boolean)request.get("flagForRevert")).booleanValue();
                //This flag tells whether the case has Associted Application or not.
                boolean caseHasAssociatedApp = false;

               boolean isApp = false;
               String appOrCaseNum = (String)request.get("caseOrApplicationNumber");
               if(appOrCaseNum.startsWith("T"))
                    isApp= true;
                    
                     // For a case number, the case is checked for applications in AC or AP status;
                     // the answer is used later to refuse Revert to Open on a closed case.
                     // Long.valueOf throws on a non-numeric value.
                     if(!appOrCaseNum.startsWith("T")) { 
               ArApplicationForAidCollection arAppAidColl = new ArApplicationForAidCollection();
               ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
               long caseNum = Long.valueOf(appOrCaseNum).longValue();
               arAppAidCargo.setCaseNum(caseNum);                
                String [] appStatus = {"AC","AP"};                                       
                Object[] args = new Object[] { caseNum, appStatus };    
                arAppAidColl.setCargo(arAppAidCargo);                              
                          ArApplicationForAidCargo[] arAppAidCargoArray =
                               (ArApplicationForAidCargo[])arAppAidColl.select("findByCaseAndStatus",args);
                          if((arAppAidCargoArray != null)&&(arAppAidCargoArray.length > 0)){
                              caseHasAssociatedApp = true;
                           }
                       }                        
                          
                if (newApp) {

                    // isNewApplication and isNewApplicationForArToDcCopy put this cargo in the
                    // request for new applications. Status DP refuses the mode with 21698 and the
                    // application number.
                    ArApplicationForAidCargo arAppCargo = (ArApplicationForAidCargo)request.get("arDcAppCasesCargo");
                    if (arAppCargo != null) {
                        String appStatus = arAppCargo.getApplicationStatusCd();
                        String appNum = arAppCargo.getAppNum();
                        if ("DP".equalsIgnoreCase(appStatus)) {
                            throw getValidationException(request, "21698", appNum, null);
                        }
                    }

                }

                // Descriptions are looked up only for non-empty codes and serve as message
                // placeholders; a null description leaves its placeholder out.
                if (selectedMode != null && !selectedMode.equals(""))
                    selModeDesc =
                            FwReferenceTableManager.getValueByColumn(true, "CASEMODE",
                                                                     selectedMode,
                                                                     "Description");
                String dbModeDesc = null;
                if (dbMode != null && !dbMode.equals(""))
                    dbModeDesc =
                            FwReferenceTableManager.getValueByColumn(true, "CASEMODE",
                                                                     dbMode,
                                                                     "Description");

                String userActionDesc = null;
                String caseDbActionDesc = null;
                if(selectedMode == null)
                    selectedMode = "";
                if (userAction != null && !userAction.equals("")) {
                  userActionDesc =
                          FwReferenceTableManager.getValueByColumn(true, "CASEACTION",
                                                                   userAction,
                                                                   "Description");
                }
                if (caseDbAction != null && !caseDbAction.equals("")) {
                      caseDbActionDesc =
                              FwReferenceTableManager.getValueByColumn(true, "CASEACTION",
                                                                       caseDbAction,
                                                                       "Description");
                }

                // For a user whose access level is not 2, any selection other than OG on a case
                // with a known, non-terminated status is refused: with 21683 during a batch cycle,
                // and with 21659 otherwise.
                if(selectedMode != null
                       && !selectedMode.equals("OG")
                       && dbCaseStatus != null
                       && !dbCaseStatus.equals("TN")   //current Case Status
                       && accessLevel != 2) {                
                    // The service created for FwISecurity is cast to ICycle, so that service must
                    // implement ICycle.
                    ICycle cycle = (ICycle) FwServiceFactory.getInstance().
                             create(FwISecurity.class);
                   if(cycle.isBatchCycle()){
                        log(7, "Inside the Check for Batch Cyle in Validate CaseMode of DcDriverBO");
                        log(7, "Validation Exception thrown: 21683");
                        throw getValidationException(request, "21683", null, null);
                    }                          
                    throw getValidationException(request, "21659", userActionDesc, null);
                }                               

                //==================================== Validation Section 1 ==========================
                //Section 1 enters all the validations failure that cases with case status as Terminated will
                //have in common.

                if (dbCaseStatus != null
                       && dbCaseStatus.equals("TN") //current Case Status
                        && userAction != null
                       && !userAction.equals("PE") 
                       && accessLevel != 2)
                {
                    // For access levels other than 2, a terminated case accepts only PE or no
                    // action; any other action is refused with 21659.
                    throw getValidationException(request, "21659", userActionDesc, null);
                }
                
                    //Validate whether the current edited case has new App Created.
                    String caseAppNumber = (String)request.get("caseOrApplicationNumber");
                    boolean newAppAssocCase = false;
                    // For an application, records whether it is in AC status and tied to a case;
                    // only the DN or TN to IN rule further down reads this.
                    if(caseAppNumber != null && caseAppNumber.startsWith("T")){
                        newAppAssocCase = isNewAppWithAssociatedCase(caseAppNumber);  
                     }                 

                    //For a case number, check for applications in AC or AP status on the case.
                    if(caseAppNumber != null
                       && !caseAppNumber.startsWith("T")
                       && userAction != null
                       && !userAction.equalsIgnoreCase("")
                       && !userAction.equalsIgnoreCase("PE")){
                                                   
                        // For a case number with an action other than empty or PE, and a case row
                        // found, an AC or AP application on the case refuses the action with 21690
                        // in two cases: the case is OG and terminated or denied, or any such
                        // application has program add indicator P. The placeholder reads
                        // case|application|status description.
                        Debug.println("Input is a Case Number.");

                        DcCasesCargo caseCargo = new DcCasesCargo();
                        DcCasesCollection caseColl = new DcCasesCollection();
                        DcCasesCargo[] caseCargoArr = null;

                        caseCargo.setCaseNum(Long.valueOf(caseAppNumber));
                        caseColl.setCargo(caseCargo);
                        caseCargoArr =
                                (DcCasesCargo[])caseColl.select("findByCaseNum");

                        if (caseCargoArr != null && caseCargoArr.length > 0) { //There is a case found for case number
                            caseCargo = caseCargoArr[0];

                        //Applications with a status of AC or AP for the case number entered.
                        ArApplicationForAidCargo[] appRetCargo = null;
                        ArApplicationForAidCollection appColl = new ArApplicationForAidCollection();

                        String[] appStatus = new String[]{"AC", "AP"};
                        String statusCode = null;
                        Object[] args = new Object[]{Long.valueOf(caseAppNumber),
                                                     appStatus};

                        appRetCargo =
                                (ArApplicationForAidCargo[])appColl.select("findByCaseAndStatus",
                                                                                                       args);
                        if (appRetCargo != null && appRetCargo.length > 0) {
                          
                            ArrayList errorList = new ArrayList();
                            ArrayList places = new ArrayList();
                            errorList.add("21690");
                            statusCode =
                                    FwReferenceTableManager.getValueByColumn(true, "APPLICATIONSTATUS",  appRetCargo[0].getApplicationStatusCd(),
                                                                             "Description");
                            places.add(caseAppNumber+"|"+appRetCargo[0].getAppNum()+"|"+statusCode);
                            
                            // The stored case status must be non-null here, since equalsIgnoreCase
                            // is called on it.
                            if(caseCargo.getCaseModeCd()!= null 
                                && caseCargo.getCaseModeCd().equalsIgnoreCase("OG") 
                                && (caseCargo.getCaseStatusCd().equalsIgnoreCase("TN") 
                                || caseCargo.getCaseStatusCd().equalsIgnoreCase("DN"))) {
                          
                                throw new GenericValidationException(errorList,places );
                            }
                            if(isAssocToPendAppCases(appRetCargo)){
                            throw new GenericValidationException(errorList, places);
                            }
                        }
                    }
                }
                    
                    
                // 21604 is used when the stored action has a description, and 21624 when there is
                // no stored action to describe.
                String validationCode = "21604";
                if (caseDbActionDesc == null)
                    validationCode = "21624";
                    
                // For PR, PR requested while PR is already stored returns 0. PR requested over
                // another stored action is refused with 21612 on a denied case;
                // checkForIntitiateReview may then throw 22002 before the terminated and open-case
                // rules run.
                if (selectedMode.equals("PR")) {
                    if("PR".equalsIgnoreCase(userAction)
                                  && "PR".equalsIgnoreCase(caseDbAction))
                                  return 0;
                                  else if("PR".equalsIgnoreCase(userAction)
                                 && !"PR".equalsIgnoreCase(caseDbAction))
                                 {
                                     log(7,"Inside Condition for Redetermination and Not Denied in DCDriverBO.");

                                     String caseNumber = (String)request.get("caseOrApplicationNumber");
                                             long caseNum = Long.valueOf(caseNumber);
                                     if("DN".equalsIgnoreCase(dbCaseStatus)){
                                         log(7,"----> Inside Condition for Redetermination and Case is in Denied status ");
                                         throw getValidationException(request,"21612",null,null);
                                     }
                                    
                                    checkForIntitiateReview(caseAppNumber, request, userActionDesc); 
                                    // A terminated case must have been closed for no review, or
                                    // 21620 is thrown. Unless it is a passive review case, it also
                                    // needs a case row, rows from getcaseReviewForTerminatedEdgs
                                    // and isInitiateReviewAllowed true to return 1; any failure is
                                    // 21620. A passive review case falls through to the rules
                                    // after this block.
                                    if("TN".equalsIgnoreCase(dbCaseStatus) ){
                                           DcInitiateInterviewBO bo = new DcInitiateInterviewBO(); 
                                            VEdEligibilityRecertDatesCargo [] cargoArray = bo.getcaseReviewForTerminatedEdgs(caseNum);
                                             DcCaseProgramCargo[] caseProgCargoArr = getClosedCaseProgramsForCase(caseNum);
                                             if (!isClosedDueToNoReview(caseProgCargoArr))
                                                     throw getValidationException(request, "21620", userActionDesc,
                                                                                   null);

                                             DcCasesCargo caseCargo = new DcCasesCargo();
                                             DcCasesCollection caseColl = new DcCasesCollection();
                                             DcCasesCargo[] caseCargoArr = null;

                                             caseCargo.setCaseNum(caseNum);
                                             caseColl.setCargo(caseCargo);
                                             caseCargoArr = 
                                                    (DcCasesCargo[])caseColl.select("findByCaseNum");
                                             if(!isPassiveReviewCase(caseNum))
                                             {
                                                 if (caseCargoArr != null && caseCargoArr.length > 0 && cargoArray!=null && cargoArray.length > 0) { //There is a case found for case number
                                                         caseCargo = caseCargoArr[0];
                                                          
                                                         boolean allowInitiateReview=isInitiateReviewAllowed(cargoArray, caseProgCargoArr);
                                                         if(allowInitiateReview)
                                                               return 1;
                                                         else
                                                              throw getValidationException(request,
                                                                                            "21620",
                                                                                            userActionDesc, null);

                                                 }
                                                 else
                                                     throw getValidationException(request, "21620", userActionDesc,
                                                                                   null);
                                             }
                        } else {
                                             //validate for non-terminated cases
                                           
                                             EdCaseRecertDatesCargo recertCargo = new EdCaseRecertDatesCargo();                                                        
                                             recertCargo.setCaseNum(caseNum);
                                             EdCaseRecertDatesCollection recertColl = new EdCaseRecertDatesCollection();
                                             EdCaseRecertDatesCargo[] recertCargoArray = null;
                                             EdCaseRecertDatesCargo[] riCargos = null;
                                              recertColl.setCargo(recertCargo);
                                             // For an open case, the case program counts and
                                             // packet flag computed next are written to the log.
                                             // The decision after them reads the recert rows again
                                             // through isPacketReceived.
                                             recertCargoArray = (EdCaseRecertDatesCargo[])recertColl.select("findByCaseRevPendCdEfip");
                                               
                                              DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
                                              DcCaseProgramCollection dcCaseColl  = new DcCaseProgramCollection();
                                              DcCaseProgramCargo [] dcCaseProgArr = null;
                                              dcCaseProgCargo.setCaseNum(caseNum);
                                              dcCaseProgCargo.setProgCd("MA");
                                              dcCaseProgCargo.setProgStatusCd("AP");
                                              dcCaseColl.setCargo(dcCaseProgCargo);
                                              dcCaseProgArr = (DcCaseProgramCargo[])dcCaseColl.select("findMAProgramOnCase");

                                              //Finds the case programs for other than MA
                                              DcCaseProgramCargo dcCaseProgCargo1 = new DcCaseProgramCargo();
                                              DcCaseProgramCollection dcCaseColl1  = new DcCaseProgramCollection();
                                              DcCaseProgramCargo [] dcCaseProgArr1 = null;
                                              dcCaseProgCargo1.setCaseNum(caseNum);
                                              dcCaseColl1.setCargo(dcCaseProgCargo1);
                                              dcCaseProgArr1 = (DcCaseProgramCargo[])dcCaseColl1.select("findOtherProgramOnCase");


                                              int arrSize= 0;
                                              if(dcCaseProgArr != null)
                                                  arrSize = dcCaseProgArr.length;
                                              boolean hasMedicaidProgram = false;
                                              if(arrSize > 0)
                                                  hasMedicaidProgram = true;

                                              int arrSize1 = 0;
                                              if(dcCaseProgArr1 != null)
                                                  arrSize1 = dcCaseProgArr1.length;
                                              boolean hasAnyOtherProgram = false;
                                              boolean isPacketRcvd = false;
                                              if(arrSize1 > 0)
                                                  hasAnyOtherProgram = true;
                                              
                                               if(recertCargoArray!=null && recertCargoArray.length>0)
                                              {
                                                 Map resultMap1=isPacketReceived(recertCargoArray);  
                                                 if(resultMap1.get("result") != null && ((Boolean)resultMap1.get("result")).booleanValue())
                                                        isPacketRcvd=true;                                                 
                                            }
                                      log(7,"Inside validateCaseMode for case : "+caseNum + " hasMedicaidProgram " + hasMedicaidProgram + " hasAnyOtherProgram " + hasAnyOtherProgram + " isPacketRcvd " + isPacketRcvd);
                                            // Unless the case is a passive review case, recert
                                            // rows decide the result. An RR row with a received
                                            // packet returns 1, no RR rows at all returns 0, and
                                            // RR rows without any packet throw 21725. With no
                                            // recert rows, 21621 is thrown. A passive review case
                                            // falls through.
                                            if(!isPassiveReviewCase(caseNum))
                                            {   if(recertCargoArray!=null && recertCargoArray.length>0)
                                                {
                                                   Map resultMap=isPacketReceived(recertCargoArray);  
                                                   if(resultMap.get("result") != null && ((Boolean)resultMap.get("result")).booleanValue())
                                                    {
                                                         log(7,"isPacketReceived is True from DcdriverBO");
                                                         if(resultMap.get("onlyRIEdgs") != null && ((Boolean)resultMap.get("onlyRIEdgs")).booleanValue())
                                                         {
                                                            log(7,"There are onlyRIEdgs from DcdriverBO");
                                                            return 0;
                                                         }
                                                         else
                                                         {  
                                                            log(7,"There are RR and RI edgs from DcdriverBO");
                                                            return 1;
                                                         }
                                                    }
                                                    else
                                                    {
                                                         throw getValidationException(request,"21725",null,null);
                                                    }                                               
                                                }
                                                else
                                                  throw getValidationException(request,"21621",userActionDesc,"");
                                            }
                                                                                   
                                 }// initiate review check 
                                 

                    }

                }

                // Without a stored mode, only IN, PE, SA and MC are accepted, and each returns 1;
                // other selections throw 21622.
                if (dbMode == null) {
                    if (!selectedMode.equals("IN") && !selectedMode.equals("PE") &&
                        !selectedMode.equals("SA") && !selectedMode.equals("MC"))
                        throw getValidationException(request, "21622 ", userActionDesc,
                                                     "");
                    return 1;
                }
                    
                    // A new application on a case in IN may switch to MC.
                    if(newApp && dbMode.equals("IN") && selectedMode.equals("MC"))
                        return 1;

                    if(selectedMode.equals("PM")){
                      return 0;
                    }

                    // For an MR action, checkForMonthlyReport runs before the stored action is
                    // compared, so it can throw 22000 or 22002 even when the stored action is not
                    // MR. userAction must be non-null here.
                    if(userAction.equals("MR") && checkForMonthlyReport(caseAppNumber, request, userActionDesc)
                         && "MR".equalsIgnoreCase(caseDbAction))
                         return 1;
                    
                    // Reselecting the stored mode changes nothing and returns 0.
                    if(dbMode.equals(selectedMode)){
                      return 0;
                    }

                    // Only OG meets both dbMode clauses: IR fails the second and MR the first. So
                    // a denied or terminated OG case may move to IN for an AC application tied to
                    // it.
                    if(dbCaseStatus != null
                              && dbMode != null
                              && selectedMode != null
                              && (dbCaseStatus.equals("DN") || dbCaseStatus.equals("TN"))
                              && (dbMode.equals("OG") || dbMode.equals("IR"))
                              && ((dbMode.equals("OG") || dbMode.equals("MR")))
                              && selectedMode.equals("IN") && newAppAssocCase){

                        return 1;

                    }

                    // OG, CR and SR selections skip every rule below and return 0 at the end.
                    if (!selectedMode.equals("OG") && !selectedMode.equals("CR") && !selectedMode.equals("SR")){
                        
                        if(newApp && selectedMode.equals("PE"))
                            return 1;
                        
                        // Together these two checks leave RE as the only selection that passes
                        // here for a case number on a denied case. IR fails the second check and
                        // MR fails the first; both throw 21612.
                        if(dbCaseStatus != null && dbCaseStatus.equals("DN")
                           && !selectedMode.equals("RE") && !selectedMode.equals("IR") && isApp == false)
                        {
                            log(7,"Validation Exception thrown: 21612");
                            throw getValidationException(request, "21612", null, null);
                        }

                        if(dbCaseStatus != null && dbCaseStatus.equals("DN")
                           && !selectedMode.equals("RE") && !selectedMode.equals("MR") && isApp==false) 
                        {
                            log(7,"Validation Exception thrown: 21612");
                            throw getValidationException(request, "21612", null, null);
                        }

                        // RE on a denied or terminated case returns 1. The exception is a case
                        // number that has AC or AP applications, which throws with literal message
                        // text in place of a code.
                        if(dbCaseStatus != null && (dbCaseStatus.equals("DN") || dbCaseStatus.equals("TN")) &&
                           selectedMode.equals("RE"))
                        {
                            if(caseHasAssociatedApp == true && isApp==false)
                             {
                                 log(7, "Validation Exception thrown: new validation to be entered in rt_message_mv");
                                 throw getValidationException(request, "Cannot enter a case in Revert to Open if the case has an associated application", null, null);
                             }
                             else
                                 return 1;

                        }

                        // RE on a case that is neither denied nor terminated needs flagForRevert,
                        // or 21614 is thrown.
                        if(dbCaseStatus != null && !dbCaseStatus.equals("DN") && !dbCaseStatus.equals("TN") && selectedMode.equals("RE") && flagForRevert == false )
                        { throw getValidationException(request, "21614", null, null);
                        }
                        
                        // The stored mode decides which selections are allowed. From OG, IR, MR,
                        // SP, PR, MC or RE return 1, and others return 1 only with flagForRevert.
                        // From IN, MC or IN return 0, and others return 0 only with flagForRevert.
                        // From IR, SP or PR are allowed; from CV, PR; from RE, IR or PR; each
                        // returns 1. Anything else throws validationCode, for example IR to MR.
                        if(dbMode.equals("OG") ){
                            if (!selectedMode.equals("IR") && !selectedMode.equals("MR") &&
                                !selectedMode.equals("SP") && !selectedMode.equals("PR") &&
                                !selectedMode.equals("MC") && !selectedMode.equals("RE"))
                            {
                                if(flagForRevert)
                                 return 1;
                                
                                throw getValidationException(request, validationCode,
                                                             userActionDesc, caseDbActionDesc);
                            }
                                return 1;
                        }else if(dbMode.equals("IN")){
                            if (!selectedMode.equals("MC") && !selectedMode.equals("IN")) {
                                if(flagForRevert)
                                 return 0;
                                
                                throw getValidationException(request, validationCode,
                                                             userActionDesc, caseDbActionDesc);
                            }
                                return 0;
                        }else if(dbMode.equals("IR")){
                            if (!selectedMode.equals("SP") && !selectedMode.equals("PR")){
                                
                                throw getValidationException(request, validationCode,
                                                             userActionDesc, caseDbActionDesc);
                            }
                                return 1;
                        }else if(dbMode.equals("CV")){
                            if(selectedMode.equals("PR"))
                                return 1;
                            else
                                throw getValidationException(request, validationCode,
                                                             userActionDesc, caseDbActionDesc);

                        }else if(dbMode.equals("RE")){
                            if(selectedMode.equals("IR") || selectedMode.equals("PR"))
                                return 1;
                            else
                                throw getValidationException(request, validationCode,
                                                             userActionDesc, caseDbActionDesc);
                        }else{
                            throw getValidationException(request, validationCode,
                                                         userActionDesc, caseDbActionDesc);
                        }
                    }
                        // Reached only for OG, CR and SR selections.
                        return 0;
        }

	/**
	 * Returns the validation exception for the supplied error code 
	 * @param request
	 * @param errorCode
	 * @param selModeDesc
	 * @param dbModeDesc
	 * @return <code>GenericValidationException</code>
	 * @throws Exception
	 */
	public GenericValidationException getValidationException (
		Map request,
		String errorCode,
		String selModeDesc,
		String dbModeDesc )
		throws Exception {
		// The exception is returned, not thrown; callers throw it. It carries one error code and
		// at most one placeholder string.
		GenericValidationException returnEx = null;
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		StringBuffer sb = new StringBuffer();
		errorList.add(errorCode);
		if (selModeDesc != null && !selModeDesc.equals("")) {
			sb.append(selModeDesc);
		}

		// The two descriptions are joined as first|second. With only the second, the placeholder
		// starts with |; with neither, no placeholder is added.
		if (dbModeDesc != null && !dbModeDesc.equals("")) {
			sb.append("|" + dbModeDesc);
			}
		
		if (sb != null && !sb.toString().equals("")) {
			placeHolders.add(sb.toString());
		}

		returnEx = new GenericValidationException(errorList, placeHolders);
		return returnEx;
	}

	/**
	 * Reads the DCPROFILE reference table. No pages are collected from it,
	 * so the returned list is always empty.
	 * @param caseNumber
	 * @return an empty page list
	 * @throws Exception
	 */
	public String getPagesFromCaseProfile(Long caseNumber) throws Exception {
		StringBuffer pageList = new StringBuffer();

		ReferenceTableCollection table = null;
		table = new ReferenceTableCollection("DCPROFILE");

		RefTableData[] items = table.getRefTableData();
		for (int i = 0; i < items.length; i++) {
		}
		return pageList.toString();
	}

	/**
	 * Throws a validation exception when no case exists for the case number.
	 * @param request
	 * @param caseNumber
	 * @throws GenericValidationException
	 * @throws Exception
	 */
	public void validateCaseNumber(Map request, Long caseNumber) throws GenericValidationException, Exception {
		DcCasesCollection coll = new DcCasesCollection();
		DcCasesCargo[] cargoArr = null;
		Object[] args = new Object[1];
		args[0] = caseNumber;
		// The case number is passed as a finder argument instead of through a probe cargo. A
		// missing case gives 20805.
		cargoArr = (DcCasesCargo[])coll.select("findByCaseNum", args);
		if (cargoArr!=null && cargoArr.length>0) {
			return;
		}else {
			throw getValidationException(request,"20805",null,null);
		}	
	}

	/**
	 * This method will return the List object containing the corresponding application and action dates for a 
	 * given case number.
	 * @param caseNumber
	 * @return java.util.List
	 */
	public List getCaseRequestDate(long caseNumber) throws Exception {
		// initialize return object(s)
		ArrayList returnObject = new ArrayList(2);
		Timestamp appDate = null;
		DcCasesCargo caseCargo = this.getCasesCargo(caseNumber);
		// The case row must have a received date, or setDate throws. The day is set to 1 and the
		// time is left as it is, so a date on the 17th of a month is reported as the 1st of that
		// month.
		appDate = caseCargo.getAppRecvdDt();
		appDate.setDate(1);
		returnObject.add(0, appDate); // AppDate
		returnObject.add(1, caseCargo.getActionDt()); // Action Date
		return returnObject;
	}
	
	/**
	 * Unlike the validation methods, a missing case is reported as a GenericRunTimeException with
	 * the case number in its message.
	 */
	private DcCasesCargo getCasesCargo(long caseNumber) throws Exception {
		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		DcCasesCargo[] caseCargoArr = null;
		caseCargo.setCaseNum(caseNumber);
		caseColl.clear();
		caseColl.setCargo(caseCargo);
		caseCargoArr =
		(DcCasesCargo[]) caseColl.select("findByCaseNum");
		if (caseCargoArr != null && caseCargoArr.length > 0) {
			caseCargo = caseCargoArr[0];
		} else {		
			this.log(7,"Cases Cargo not retrieved in method >> getCasesCargo in class >> DcDriverBO");
			throw new GenericRunTimeException("No Case found for case number: " + caseNumber);
		}
		return caseCargo;
	}

	/**
	* Return true or false depending on whether or not Long value is
	* found in the supplied List of Longs.
	 */
	public boolean isPageNumberInList(List pageNumberList,Long pageNumber) {
		// Null or empty lists give false. Elements must be Longs; a match is a compareTo result of
		// zero, so equal values held in separate Long objects are found.
		boolean result = false;
		if (pageNumberList == null)
			return result;
		if (pageNumberList.size() == 0)
			return result;
		int size = pageNumberList.size();
		for (int i = 0; i < size; i++) {
			Long key = (Long)pageNumberList.get(i);
			if (key.compareTo(pageNumber) == 0) {
				result = true;
				break;
			}
		}
		return result;
	}	

/**
 * Returns the next case number from the case number sequence.
 * @return
 * @throws Exception
 */
public Long getNextCaseNumber()throws Exception{
	
	DcCasesCollection dcCasecoll = new DcCasesCollection();
	DcCasesCargo dcCaseCargo = new DcCasesCargo();
	dcCasecoll.setCargo(dcCaseCargo);
	// The finder is expected to return at least one row; only the first row's case number is used.
	DcCasesCargo[] cargos = (DcCasesCargo[])dcCasecoll.select("findNextCaseNumBySequence");
	dcCaseCargo = cargos[0]; 
	return dcCaseCargo.getCaseNum();
}
/**
 * If application has an associated case number and application status 
 * is associated, method will return true. Will return false 
 * otherwise.
 * @param applicationNumber
 * @return
 * @throws Exception
 */
public boolean isNewAppWithAssociatedCase(String applicationNumber) throws Exception {
	ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
	ArApplicationForAidCargo[] cargoArr = null;
	boolean returnVal = false;
	ArApplicationForAidCargo search = new ArApplicationForAidCargo();
	search.setAppNum(applicationNumber);
	search.setApplicationStatusCd("AC");
	Object[] parms = new Object[1];
	parms[0] = applicationNumber;
	coll.clear();
	coll.setCargo(search);
	// The probe selects by application number and AC status. The row is then checked again, and
	// true needs a case number above 0 and status AC.
	cargoArr = (ArApplicationForAidCargo[])coll.select("findbyAppNumAppStatus");
	if (cargoArr!=null && cargoArr.length>0) {
		long caseNum = 0;
		String appStatusCd = null;
		caseNum = cargoArr[0].getCaseNum();
		appStatusCd = cargoArr[0].getApplicationStatusCd();
		if (caseNum > 0 && appStatusCd != null && appStatusCd.equals("AC")) {
			returnVal = true;
		} // end if
	}
	return returnVal;
}
	/**
	 * This determines if the application is a new application: its case
	 * number is zero or its case is not found. Throws a
	 * GenericValidationException if the application is completed, discontinued
	 * or denied, or if it is not found.
	 * @param applicationNumber
	 * @param request
	 * @return <code>boolean</code>
	 * @throws Exception
	 */
	public boolean isNewApplication(String applicationNumber, Map request) throws Exception {
		long caseNum = 0;
		String appStatus = "";
		ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] cargoArr = null;
		Object[] parms = new Object[1];
		parms[0] = applicationNumber;
		coll.clear();
		// The application number is passed as a finder argument. Status CP, DI or DN is refused
		// with 20831 and the placeholder application|case; no row gives 20805.
		cargoArr = (ArApplicationForAidCargo[])coll.select("findByAppNum",parms);
		if (cargoArr!=null && cargoArr.length>0) {
			cargo = cargoArr[0];		
			
			caseNum = cargo.getCaseNum();
			appStatus = cargo.getApplicationStatusCd();

			if ("CP".equalsIgnoreCase(appStatus)
				|| "DI".equalsIgnoreCase(appStatus)
				|| "DN".equalsIgnoreCase(appStatus)) {
				throw getValidationException(request, "20831", applicationNumber, String.valueOf(caseNum));
			} else {
				// An application not tied to a case returns true and puts its received date, its
				// cargo and ARDCMODE AR into the request; the private validateCaseMode reads
				// arDcAppCasesCargo from there.
				if (caseNum == 0) {
					request.put("applicationReceivedDate", cargo.getAppRecvdDt());
					request.put("arDcAppCasesCargo",cargo);
					request.put("ARDCMODE", "AR");
					return true;
				} else { // Application has been tied to a Case
					// A case number whose case row is missing also counts as new. When the row
					// exists, the method ends at the final return with false.
					DcCasesCargo caseCargo = new DcCasesCargo();
					DcCasesCollection caseColl = new DcCasesCollection();
					DcCasesCargo[] caseCargoArr = null;
					caseCargo.setCaseNum(caseNum);
					caseColl.clear();
					caseColl.setCargo(caseCargo);
					caseCargoArr = (DcCasesCargo[])caseColl.select("findByCaseNum");
					if (caseCargoArr!=null && caseCargoArr.length>0) {
						caseCargo = caseCargoArr[0];

					} else {
						return true;
					}
				}
			}
		} else {
			throw this.getValidationException(request,"20805",null,null);
		}

		return false;
	}

	public boolean updateCaseProfile(Long caseNumber) throws Exception {
		// Passes the case's individual list from getIndvListForFC to the profile update; the
		// result is true whenever no exception is thrown.
		DcCaseProfileBO profileBO = new DcCaseProfileBO();
		long longValue = caseNumber.longValue();
		DcCaseIndvBO indvBo = new DcCaseIndvBO();
		profileBO.updateForInitiateInterview(
				longValue,
				indvBo.getIndvListForFC(caseNumber));
		return true;
	}

	// --- Case Mode Validation Methods
	private int validateMonitorCaseMode(Map request, String selectedMode, 
		long caseNumber) throws Exception {

		if (selectedMode == null) {
			selectedMode = "";
		}

		// MI checks only that approved eligibility with services exists. MF also requires
		// monitoring detail rows for the case's individuals, or 20852 is thrown. Both paths return
		// 0 when they do not throw, so monitor modes never reach the 21659 refusal in callers.
		if (selectedMode.equals("MI")) {
			this.log(7, "Validating Monitoring - Initial Case Mode");
			this.validateMonitorEDBCApproval(request, selectedMode, caseNumber);
		} else {
			this.log(7, "Validating Monitoring - Follow Up Case Mode");
			this.validateMonitorEDBCApproval(request, selectedMode, caseNumber);
			DcMonitoringDetailCollection coll = new DcMonitoringDetailCollection();
			DcMonitoringDetailCargo[] cargoArr = null;
			VDcCaseIndvDetailsCollection individualList = DcCaseIndvBO.getIndvList(caseNumber);
			int size = individualList.size();
			// One slot per individual of the case; a case with none passes an empty array to the
			// finder.
			long[] indvArr = new long[size];
			for (int i=0; i<size; i++) {
				indvArr[i] = individualList.getResults(i).getT1IndvId();
			}
			Object[] args = new Object[1];
			args[0] = indvArr;
			coll.clear();
			cargoArr = (DcMonitoringDetailCargo[])coll.select("findByIndividualsInCaseAndMode",args);
			if (cargoArr!=null && cargoArr.length>0) {
			} else {
				String selModeDesc = FwReferenceTableManager.getValueByColumn(
					true, "CASEMODE", selectedMode, "Description");
				this.log(7, "Monitoring - Follow up Not Valid: Throwing Exception - 20852");
				throw getValidationException(request, "20852", selModeDesc, null);
			}
		}
		return 0;
	}
  
	private void validateMonitorEDBCApproval (Map request, String selectedMode, 
		long caseNumber) throws Exception {
		VEdEligibilityIndvCollection caseNumColl = new VEdEligibilityIndvCollection();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		java.sql.Timestamp currentDt = date.getTimestamp();
		EdIndvServiceDtlsCollection nextColl = new EdIndvServiceDtlsCollection();
		StringBuffer secondFinderStringBuffer = new StringBuffer(" WHERE ");
		ArrayList secondFinderList = new ArrayList();
		Long[] edgNums = null;
		Long[] indvIds = null;
		Set setEdg = new HashSet();
		Set setIndv = new HashSet();
		String temp = "";
		String tempTwo = "";
		StringBuffer firstFinderStringBuffer = new StringBuffer(" WHERE ");
		ArrayList firstFinderList = new ArrayList();
		// First query: approved, current CC group eligibility on this case, with no payment end
		// date or one after the current moment, and type of assistance other than TP86. The case
		// number and the formatted date are concatenated into the where text.
		temp = "T2_CASE_NUM = " + caseNumber +
			" AND PROGRAM_CD = 'CC' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A'"+
			" AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(currentDt) +" )"+
			" AND GROUP_IND = 'C' AND TYPE_OF_ASSISTANCE_CD != 'TP86' " ;

		firstFinderStringBuffer.append(temp);
		firstFinderList.add(firstFinderStringBuffer); 
		Object[] methodArgs = new Object[1];
		methodArgs[0] = firstFinderList;
		VEdEligibilityIndvCargo[] cargoArray = (VEdEligibilityIndvCargo[])caseNumColl.
			select("findByForMonitoringEDGTOA",methodArgs);
		if (cargoArray!=null && cargoArray.length>0) {
			this.log(7, "@@@@ What is returned by first finder::::::" + cargoArray.length);
			if ( (cargoArray != null) && (cargoArray.length > 0)  ) {
				int len = cargoArray.length;
				for (int i=0; i<len; i++) {
					// The sets drop duplicate edg numbers and individual ids before they become IN
					// lists.
					setEdg.add(new Long(cargoArray[i].getEdgNum()));
					setIndv.add(new Long(cargoArray[i].getIndvId()));
				}
			}

			edgNums = (Long[])setEdg.toArray(new Long[setEdg.size()]);
			indvIds = (Long[])setIndv.toArray(new Long[setIndv.size()]);
			this.log(7, "@@@@ edgNums.length::::" + edgNums.length );
		//EDG_NUM IN (123,124,125,126,127)
		StringBuffer clause = new StringBuffer("AND EDG_NUM IN (");
		int edgLen = edgNums.length;
		for (int i=0; i<edgLen;i++) {
			 clause.append(edgNums[i].longValue());
			if (i+1 != edgLen) {
				 clause.append(",");
			}
		}
		clause.append(")");
		this.log(7, "@@@@ indvIds.length::::" + indvIds.length);
		//INDV_ID IN (65,67,85,78);
		StringBuffer clauseTwo = new StringBuffer("AND INDV_ID IN (");
		int len = indvIds.length;
		for (int i=0; i<len-1;i++) {
			 clauseTwo.append(indvIds[i].longValue());
			 clauseTwo.append(",");
		}

		clauseTwo.append(indvIds[len-1].longValue());
		clauseTwo.append(")");

		tempTwo = " CASE_NUM = " + caseNumber + clause.toString() + clauseTwo.toString() + 
			"  AND DATA_TYPE_CD = 'SC' AND CURRENT_ELIG_IND IN ('A','M')"+
			" AND (END_DT IS NULL OR END_DT > " + DateFormatter.getDateForWhereClauseAnsi(currentDt) +" ) "+
			"AND EDBC_STATUS_CD = 'AP'";

		secondFinderStringBuffer.append(tempTwo);
		this.log(7, "@@@@ Inside second StringBuffer::::" + secondFinderStringBuffer);
		secondFinderList.add(secondFinderStringBuffer);
		Object[] methodArgsTwo = new Object[1];
		methodArgsTwo[0] = secondFinderList;
		EdIndvServiceDtlsCargo[] secondCargoArray = (EdIndvServiceDtlsCargo[])nextColl.
			select("findByForMonitoringServices",methodArgsTwo);
		// If services are found, approval is confirmed and the method returns. Otherwise control
		// reaches the final throw with 21115.
		if (secondCargoArray!=null && secondCargoArray.length>0) {
			this.log(7, "@@@@ What is returned by second finder::::::" + secondCargoArray.length);
			this.log(7, "Monitoring - Initial Valid: Returning true");
			return;
		} 
		} else {
			// With no approved eligibility at all, 20851 is thrown with the mode and program
			// descriptions as placeholders.
			String progDesc = FwReferenceTableManager.getValueByColumn(
				true, "PROGRAM", "CC", "Description");
			String selModeDesc = FwReferenceTableManager.getValueByColumn(
				true, "CASEMODE", selectedMode, "Description");
			this.log(7, "Monitoring - Initial Not Valid: Throwing Exception - 20851");
			throw getValidationException(request, "20851", selModeDesc, progDesc);
		}
		String progDesc = FwReferenceTableManager.getValueByColumn(
			true, "PROGRAM", "CC", "Description");
		String selModeDesc = FwReferenceTableManager.getValueByColumn(
			true, "CASEMODE", selectedMode, "Description");
		this.log(7, "Monitoring - Initial Service are Not Valid: Throwing Exception - 21115");
		throw getValidationException(request, "21115", selModeDesc, progDesc);
	}

	private int validateSPRACaseMode(Map request, String applicationNumber,
		boolean newApp) throws Exception {

		this.log(7, "In validateSPRACaseMode -> DcDriverBO");

		if (!newApp) {
			this.log(7, "Application is not a new Application. Throwing 20853");
			throw getValidationException(request, "20853", null, null);
		}
		ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] cargoArr = null;
		ArAppProgramCollection prgColl = new ArAppProgramCollection();
		ArAppProgramCargo[] prgCargoArr = null;
		Object[] parms = new Object[1];
		parms[0] = applicationNumber;
		coll.clear();
		cargoArr = (ArApplicationForAidCargo[])coll.select("findByAppNum",parms);
		// Refusals in order: an application-for-aid switch of Y gives 21609, any program on the
		// application gives 21610, and a missing application gives 21608.
		if (cargoArr!=null && cargoArr.length>0) {
			// If the application-for-aid switch is Y
			// throw GenericValidationException=21609
			if ((cargoArr[0].getAppForaidSw() == 'Y')) {
				this.log(7, "Initial Assessment  set. Application For aid Sw set. Throwing 21609");
				throw getValidationException(request, "21609", null, null);
			}
			prgCargoArr = (ArAppProgramCargo[])prgColl.select("findByAppNum",parms);
			if (prgCargoArr!=null && prgCargoArr.length>0) {
				this.log(7, "Program found in Application. Throwing 21610");
				throw getValidationException(request, "21610", null, null);
			} 
		} else {
			this.log(7, "Indeterminate. AR_APPLICATION_FOR_AID record not found!!! Throwing 20855");
			throw getValidationException(request, "21608", null, null);
		}
		this.log(7, "Case Valid for SPRA");
		this.log(7, "Out validateSPRACaseMode -> DcDriverBO");		
		// Returning 1 means callers refuse the mode with 21659 unless the access level is 2.
		return 1;
	}

	/**
	 * Validates if user can select Manual SSI Create case mode.
	 * 
	 * @param request
	 * @param applicationNumber
	 * @param casNum
	 * @param newApp
	 * @param userAction
	 * @return
	 * @throws Exception
	 */
	private int validateSSIManualCreate(Map request, String applicationNumber,
		long casNum, boolean newApp, String userAction) throws Exception {

		this.log(7, "In validateSSIManualCreate -> DcDriverBO");

		// For a new application, the application must have a program returned by
		// findByAppNumMedicAidSS, or 21615 is thrown.
		if (newApp) {
			ArAppProgramCargo prgCargo = new ArAppProgramCargo();
			ArAppProgramCollection prgColl = new ArAppProgramCollection();
			ArAppProgramCargo[] prgCargoArr = null;
			prgCargo.setAppNum(applicationNumber);
			prgColl.setCargo(prgCargo);
			prgCargoArr = (ArAppProgramCargo[])prgColl.select("findByAppNumMedicAidSS");
			if (prgCargoArr!=null && prgCargoArr.length>0) {
				this.log(7, "Application valid for Manual SSI create");

				this.log(7, "Out validateSSIManualCreate -> DcDriverBO");
				return 1;
			} else {
				this.log(7, "Application does not have medicaid program with type SSI. Throwing 21615");
				throw getValidationException(request, "21615", null, null);
			}
		}else {

			// For an existing case with an action other than empty, PE or CM, any TA22 eligibility
			// on the case refuses the action with 21694. The placeholder is case|first
			// description|second description.
			if (userAction != null &&
				!userAction.equalsIgnoreCase("") &&
				!userAction.equalsIgnoreCase("PE") &&
				!userAction.equalsIgnoreCase("CM")) {
				// Only look for TA22
				EdEligibilityCargo eligCargo = new EdEligibilityCargo();
				EdEligibilityCollection eligColl = new EdEligibilityCollection();
				EdEligibilityCargo[] eligCargoArr;
				eligCargo.setCaseNum(casNum);
				eligCargo.setTypeOfAssistanceCd("TA22");
				eligColl.setCargo(eligCargo);  	

				eligCargoArr =(EdEligibilityCargo[])eligColl.select("findByCaseNumTypeCode");	
				if (eligCargoArr!=null && eligCargoArr.length>0) {
					ArrayList errorList = new ArrayList();
					ArrayList places = new ArrayList();
					errorList.add("21694");
				String caseActonDesc1 = "'Maintain manual SSI case'";
				String caseActionDesc2 = "'View data collection screens (read-only)'";
					places.add(casNum+"|"+ caseActonDesc1+"|"+caseActionDesc2);
					throw new GenericValidationException(errorList,places);
				}

			}

			// The case must then have a program returned by findByCaseNumMedicAidSS, or 21619 is
			// thrown.
			DcCaseProgramCargo dcPrgCargo = new DcCaseProgramCargo();
			DcCaseProgramCollection dcPrgColl = new DcCaseProgramCollection();
			DcCaseProgramCargo[] dcPrgCargoArr = null;
			dcPrgCargo.setCaseNum(casNum);
			dcPrgColl.setCargo(dcPrgCargo);
			dcPrgCargoArr = (DcCaseProgramCargo[])dcPrgColl.select("findByCaseNumMedicAidSS");
			if (dcPrgCargoArr!=null && dcPrgCargoArr.length>0) {
				this.log(7, "Case valid for Manual SSI create");
				this.log(7, "Out Case validateSSIManualCreate -> DcDriverBO");
				return 1;
			} else {
				this.log(7, "Case does not have medicaid program with type SSI. Throwing 21619");
				throw getValidationException(request, "21619", null, null);
			}
		
		}  

	}
	
		/**
	 * This determines if the application has a received date
	 *
	 * @param applicationNumber
	 * @param request
	 * @return <code>boolean</code>
	 * @throws Exception
	 */
	public boolean checkForReceivedDate(String applicationNumber, Map request) throws Exception {
		ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] cargoArr = null;
		Object[] parms = new Object[1];
		parms[0] = applicationNumber;
		coll.clear();
		cargoArr = (ArApplicationForAidCargo[])coll.select("findByAppNum",parms);
		// Never returns false: a missing received date gives 21135 and a missing application gives
		// 20805.
		if (cargoArr!=null && cargoArr.length>0) {
			cargo = cargoArr[0];		
					if (cargo != null && cargo.getAppRecvdDt() != null)
						return true;
						else 
						throw getValidationException(request,"21135",null,null);
		}else {
					throw getValidationException(request,"20805",null,null);
				}
	}	

	/**
	 * This method returns acceptable access modes values. If the returned value is 1, a warning message is shown to the user
	 * @param request
	 * @param selectedMode
	 * @param caseNumber
	 * @param applicationNumber
	 * @param newApp
	 * @param user
	 * @param accessLevel
	 * @return
	 * @throws Exception
	 */
	public int caseModeConfirmation(Map request, String selectedMode, long caseNumber, String applicationNumber, boolean newApp,
			User user, int accessLevel)
			throws GenericValidationException, Exception {
		
		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		DcCasesCargo[] caseCargoArr = null;
		String userAction = (String)request.get("caseAction") ;
		String originalAction = (String)request.get("originalSelectedAction");
		boolean caseActionChange = false;
		boolean isClosedCaseUpdateAcces = false;

        String caseDbAction = null;
		String dbMode = null;
        String dbCaseStatus = null;
		caseCargo.setCaseNum(caseNumber);
		caseColl.clear();
		caseColl.setCargo(caseCargo);
		caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");

		if ((caseCargoArr != null) && (caseCargoArr.length > 0)) 
		{
			caseCargo = caseCargoArr[0];
			dbMode = caseCargo.getCaseModeCd();
			caseDbAction = caseCargo.getUserActionCd();
			request.put("DB_CASE_MODE", dbMode);
			dbCaseStatus = caseCargo.getCaseStatusCd();
			// && binds tighter than ||, so this reads: IR or MR on either a terminated OG case or
			// a denied case. Such a selection needs closed-case update access, or 21720 is thrown.
			// For IR or MR on a terminated case, the stored mode must be non-null here.
			if(("IR".equals(selectedMode) || "MR".equals(selectedMode)) &&
					 ("TN".equals(dbCaseStatus) && dbMode.equalsIgnoreCase("OG") 
					|| "DN".equals(dbCaseStatus))) {
				isClosedCaseUpdateAcces = hasClosedCaseUpdateAcces(user);
				if (!isClosedCaseUpdateAcces) {
					throw getValidationException(request, "21720", null, null);
				}
			}
			// Validates the RSS worker against the requested and stored case actions
			validateRSSWorker(user, userAction, caseDbAction, request);
		} 
        if(userAction != null)
        {
        	caseActionChange = getCaseActionChange(userAction, caseDbAction);
        }
		if (selectedMode == null)
			selectedMode = "";
		
		int code = 0;
		
		// Same dispatch as validateCaseMode, with CR sent to validateCaseRead. When the user has
		// closed-case update access on the case above, the general validator is skipped and code
		// stays 0.
		if (selectedMode.equals("MF") || selectedMode.equals("MI")) {
			log(7, "Validating Monitoring Case modes");
			code = validateMonitorCaseMode(request, selectedMode, caseNumber);
		}
		
		// Validation: Only if it is a "new" "SPRA" application, further validation is done
		else if (selectedMode.equals("SA") && newApp) {

			code = validateSPRACaseMode(request, applicationNumber, newApp);

		} 
		else if (selectedMode.equals("MC")) {
			//If there is no action change, then dont do the validations.
			if(!caseActionChange)
			{
				code = 0 ;
			}
			else
			{
				code = validateSSIManualCreate(request, applicationNumber, caseNumber, newApp, userAction);
			}
		}
		else if (selectedMode.equals("CR")) {
			code = validateCaseRead(request, caseNumber, user);

		}else if(!isClosedCaseUpdateAcces){
			// The originally selected action takes precedence over the current one
			if(originalAction!=null && !originalAction.equals(""))
			{
				// A non-empty originalSelectedAction replaces the current action for the general
				// validator only; caseActionChange was already computed from the current action.
				if(!originalAction.equals(userAction))
				{
					userAction=originalAction;
				}
			}

			code = validateCaseMode(request, selectedMode, dbMode, dbCaseStatus, newApp, accessLevel, caseDbAction, userAction);
		}

		// Same refusal as validateCaseMode: a result of 1 for a user whose access level is not 2
		// throws 21659 with the mode description.
		if ((code == 1) && (accessLevel != 2)) {

			String selModeDesc = null;
			if ((selectedMode != null) && !selectedMode.equals("")) {
				selModeDesc = FwReferenceTableManager.getValueByColumn(true, "CASEMODE",
						selectedMode, "Description");
			}			
			throw getValidationException(request, "21659", selModeDesc, null);
		}

		/**
		 * Case action changes are allowed with any case modes
		 */
		if(caseActionChange)
		{
			// An action change returns 1 whatever the mode check gave. Per the method comment, a
			// return of 1 makes the caller show the user a warning.
			code = 1;
		}

		return code;
	}

	/**
	 * This method checks if the FILE_CLEARANCE_SW is 'Y' for the first individual of the case
	 * @param request
	 * @param caseNumber
	 * @return
	 * @throws Exception
	 */
	public int validateSSIManualCreate (Map request, long caseNumber)
	throws Exception {
		// Uses the first individual in the list, so the case must have at least one. A file
		// clearance switch other than Y gives 20823 with SSI Manual Create and the individual id.
		AbstractCollection acaseIndvColl = DcCaseIndvBO.getIndvListForFC(caseNumber);
		VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)acaseIndvColl;
		long newIndvId = caseIndvColl.getResults(0).getT1IndvId();
		VDcCaseIndvDetailsCargo caseIndvCargo = DcCaseIndvBO.getIndvCargo(newIndvId, caseIndvColl);
		
		if(caseIndvCargo.getFileClearanceSw() != 'Y'){
			throw getValidationException(request, "20823", "SSI Manual Create", String.valueOf(newIndvId));
		}
		
		return 1;
	}

	public String activateCaseOrApplication(Map request, String caseOrApplicationNumber) throws Exception {
		String sAppNum = null;
		long lCaseNum = 0;
		boolean flag = false;
		try{
			// A value starting with T is an application number. Anything else is parsed as a case
			// number, and a non-numeric value is caught below and ends in 20805.
			if(caseOrApplicationNumber.startsWith("T"))
			{
				sAppNum = caseOrApplicationNumber;
			}
			else
			{
				lCaseNum = new Long(caseOrApplicationNumber).longValue();
			}

			// The value is first looked up as given.
			if (sAppNum != null)
			{
				ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
				ArApplicationForAidCargo arApplicationForAidTemp = new ArApplicationForAidCargo();
				arApplicationForAidTemp.setAppNum(sAppNum);
				arApplicationForAidColl.setCargo(arApplicationForAidTemp);
				ArApplicationForAidCargo[] arApplicationForAidCargoArray = (ArApplicationForAidCargo[])  arApplicationForAidColl.select("findByAppNum"); 
				if((arApplicationForAidCargoArray != null) && (arApplicationForAidCargoArray.length > 0))
				{
					return sAppNum;
				}
			}
			else
			if (lCaseNum != 0)
			{
				DcCasesCollection dcCasesColl = new DcCasesCollection();
				DcCasesCargo dcCasesCargoTemp = new DcCasesCargo();
				dcCasesCargoTemp.setCaseNum(lCaseNum);
				dcCasesColl.setCargo(dcCasesCargoTemp);
				DcCasesCargo[]  dcCasesCargoTempArray = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum");
				if((dcCasesCargoTempArray != null) && (dcCasesCargoTempArray.length > 0))
				{
					return lCaseNum+"";
				}
			}
		

			// An application number is then tried as a case number by replacing T with 1:
			// T000123456 becomes 1000123456.
			if (sAppNum != null)
			{
				String tsAppNum = sAppNum;
				tsAppNum = tsAppNum.replace('T', '1');
				long tlCaseNum = new Long(tsAppNum).longValue();
				if (tlCaseNum != 0)
				{
					DcCasesCollection dcCasesColl = new DcCasesCollection();
					DcCasesCargo dcCasesCargoTemp = new DcCasesCargo();
					dcCasesCargoTemp.setCaseNum(tlCaseNum);
					dcCasesColl.setCargo(dcCasesCargoTemp);
					DcCasesCargo[]  dcCasesCargoTempArray = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum");
					if((dcCasesCargoTempArray != null) && (dcCasesCargoTempArray.length > 0))
					{
						return tlCaseNum+"";
					}
				}
			}
		
			// A case number is tried as an application number made of T plus characters 2 to 10 of
			// the number, so 1000123456 becomes T000123456. A number shorter than 10 digits throws
			// here and, after the catch, ends in 20805.
			if (lCaseNum != 0)
			{
				String tsAppNum = lCaseNum+"";
				tsAppNum = tsAppNum.substring(1, 10);
				tsAppNum = "T" + tsAppNum;
				if (tsAppNum != null)
				{
					ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
					ArApplicationForAidCargo arApplicationForAidTemp = new ArApplicationForAidCargo();
					arApplicationForAidTemp.setAppNum(tsAppNum);
					arApplicationForAidColl.setCargo(arApplicationForAidTemp);
					ArApplicationForAidCargo[] arApplicationForAidCargoArray = (ArApplicationForAidCargo[])  arApplicationForAidColl.select("findByAppNum"); 
					if((arApplicationForAidCargoArray != null) && (arApplicationForAidCargoArray.length > 0))
					{
						return tsAppNum;
					}
						
				}
			}
		}catch(Exception e){
			// Exceptions from any lookup are logged and swallowed; the method then falls through
			// to the 20805 refusal.
			log(7, "ActivateCaseOrApplication ERROR"+e.getMessage(), e);
		}
		// PAGE_ID is set to ASACD before refusing with 20805, which is the result whenever no
		// lookup found a match.
		request.put("PAGE_ID", "ASACD");
		throw getValidationException(request, "20805", null, null);
}
/**
	 * To check if address is present before case Registration
	 * @throws Exception 
	 * @throws GenericValidationException 
	 */
	
	public void isAddrForPresumptiveElig(String applicationNumber,Map request ) throws Exception {
		ArAppAddrCargo cargo = new ArAppAddrCargo();
		ArAppAddrCollection coll = new ArAppAddrCollection();
		ArAppAddrCargo[] cargoArr = null;
		cargo.setAppNum(applicationNumber);
		coll.clear();
		coll.setCargo(cargo);
		cargoArr = (ArAppAddrCargo[]) coll
				.select("findByAppNum");
		// Only a non-null, empty result refuses with 21230; a null result from the finder is
		// treated as an address being present.
		if ((cargoArr != null) && (cargoArr.length < 1)) {
			log(7, "isAddrForPresumptiveElig Exception");	
			throw getValidationException(request, "21230", null, null);
		} else{
			log(7, "Valid address found");
		}
		return;
	}
	/***
	 * Validates whether reopen case link should be enabled; throws a validation
	 * exception if the case closed date is more than 30 days before the current date
	 * @param request
	 * @param caseCargo
	 * @throws Exception 
	 * @throws GenericValidationException 
	 */
	public void validateReopenLeftNavigation(Map request, DcCasesCargo caseCargo) throws Exception {
		// A new Timestamp is built from the close date so the changes below do not alter the case
		// cargo.
		Timestamp caseClosedDt = caseCargo.getCaseClosedDt() != null ? new Timestamp(caseCargo.getCaseClosedDt().getTime()) : null;
	
		boolean result = false;
		//remove time from date
		if(caseClosedDt != null){
			caseClosedDt.setHours(0);
			caseClosedDt.setMinutes(0);
			caseClosedDt.setSeconds(0);
			caseClosedDt.setNanos(0);
			// setDate past the end of a month rolls into the next month, so the result is exactly
			// 30 days after closing. With both dates at midnight, a case closed exactly 30 days
			// ago still passes, and one closed 31 days ago is refused.
			caseClosedDt.setDate(caseClosedDt.getDate() + 30);
			Timestamp today = getCurrentDate();
			if(caseClosedDt.compareTo(today) >= 0){
				result = true;
			}
			if(result == false){
				log(7, "validateReopenLeftNavigation Exception");
				// The 30 days are taken off again so the 21390 placeholder shows the close date in
				// MM/dd/yyyy form. A case without a close date passes.
				caseClosedDt.setDate(caseClosedDt.getDate() - 30);

				SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
				log(7, "Today:"+formatter.format(today)+" Case Closed Date: "+caseClosedDt);

				throw getValidationException(request, "21390",formatter.format(caseClosedDt), null);
			}
		}
				

		return ;
	}

	public Long getCaseNumber(String appNumber) {
		Long caseNumber;
		log(7, "App Number received: " + appNumber);
		// The first character is replaced with 1, so T000123456 becomes 1000123456. appNumber must
		// be non-null and the rest numeric, or the Long constructor throws.
		appNumber = "1" + appNumber.substring(1);
		caseNumber = new Long(appNumber);
		return caseNumber;
	}

	/**
	 * @param userInfo
	 * @param answer
	 * @param caseNumber
	 * @throws Exception 
	 */
	public void processPresumptiveEligibility(User userInfo, Map answer, Long caseNumber) throws Exception {
		
		AbstractCollection individualList = DcCaseIndvBO.getIndvListForFC(caseNumber);
		
		// The request map is taken from answer's requestScope and must be present. The individual
		// list and case number go into it before the presumptive eligibility steps run in order:
		// validate, insert, update mode.
		Map request = (Map) answer.get("requestScope");
		request.put("Individual_List", individualList);
		request.put("CASE_NUMBER", caseNumber);
		
		DcPresumptiveEligibilityBO peBO = new DcPresumptiveEligibilityBO();
		
		peBO.validatePresumtiveEligibility(individualList);
		peBO.insertPresumptiveEligibilityData(answer, userInfo);
		peBO.updateCaseMode(caseNumber);
	}
	
	public Timestamp getApplicationReceivedDate(long caseNumber) throws Exception{
		Timestamp appDate = null;
		// Uses getCasesCargo, so a missing case throws. Unlike getCaseRequestDate, the date is
		// returned as stored.
		DcCasesCargo caseCargo = getCasesCargo(caseNumber); 
		appDate = caseCargo.getAppRecvdDt();
		return appDate;
	}

	/**
	 * Checks the programs of the case for CV mode and whether continued benefits
	 * are received due to a hearing request
	 * @param newApplication
	 * @param caseNumber
	 * @return map with the mismatch flags, message codes and program list
	 * @throws Exception
	 */
	public Map checkCVMismatch(boolean newApplication, long caseNumber) throws Exception {
		HashMap cvMismatchMap = new HashMap();
		ArrayList progMisMatched = new ArrayList();
		ArrayList messageCode = new ArrayList();
		int count = 0;
		try
		{
			// Defaults are set first so every path returns both keys; IS_CV_MISMATCH stays false
			// in every branch.
			cvMismatchMap.put("isMisMatch", "N");
			cvMismatchMap.put("IS_CV_MISMATCH", "false");
			if(newApplication)
			{
				cvMismatchMap.put("isMisMatch", "N");
			}
			else
			{
				DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
				caseProgramCargo.setCaseNum(caseNumber);
				DcCaseProgramCollection caseProgramColl = new DcCaseProgramCollection();
				caseProgramColl.setCargo(caseProgramCargo);
				// Programs with CV mode Y are listed by description in progList. The flags set
				// when such programs exist are the same defaults, so only progList shows them.
				DcCaseProgramCargo[] caseProgramArray = (DcCaseProgramCargo[]) caseProgramColl.select("findByCaseNumber");
				int size = caseProgramArray.length;
				for(int i=0; i<size; i++){
					if('Y' == caseProgramArray[i].getCvModeSw()){
						count++;
						String prog = caseProgramArray[i].getProgCd();
						progMisMatched.add(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", prog,
								"DESCRIPTION"));
					}
				}
				if(count > 0){
					log(7, "There are programs with CV_MODE_SW = 'Y': ");
					cvMismatchMap.put("isMisMatch", "N");
					cvMismatchMap.put("IS_CV_MISMATCH", "false");
				}

				EdEligibilityCargo eligCargo = new EdEligibilityCargo();
				eligCargo.setCaseNum(caseNumber);
				EdEligibilityCollection eligCollec = new EdEligibilityCollection();
				eligCollec.setCargo(eligCargo);
				// A current eligibility with a hearing override, plus a restore-benefits row for
				// the case, sets isMisMatch to Y and adds message 21682.
				EdEligibilityCargo[] eligCargoArray = (EdEligibilityCargo[]) eligCollec.select("findByHearingOverrideAndCurElig");
				int length = eligCargoArray.length;
				if(length > 0){
					HeRestoreBenefitsCargo heCargo = new HeRestoreBenefitsCargo();
					HeRestoreBenefitsCollection heCol = new HeRestoreBenefitsCollection();
					heCargo.setCaseNum(caseNumber);
					heCol.setCargo(heCargo);
					HeRestoreBenefitsCargo[] allHeCargos = (HeRestoreBenefitsCargo[]) heCol.select("findBySearchCriteria");
					if((allHeCargos != null) && (allHeCargos.length > 0)){
						log(7, "  At least one EDG in this case is receiving continued benefits due to a hearing request.");
						cvMismatchMap.put("isMisMatch", "Y");
						messageCode.add("21682");
					}
				}
			}
			cvMismatchMap.put("MessageCode", messageCode);
			cvMismatchMap.put("progList", progMisMatched);
			return cvMismatchMap;
		}catch(Exception e){
			log(7, "Exception Occured in  checkCVMismatch of DcDriverBO: ");
			throw e;
		}
	}

	
	/**
	 * This methods compares selectedAction with user action set for the case
	 * Action changes should be allowed along with any case modes 
	 * @param selectedAction
	 * @param dbAction
	 * @return
	 * @throws Exception
	 */
	public boolean getCaseActionChange(String selectedAction, String dbAction)throws Exception
	{
		// CO and PE never count as a change. Other actions count when they differ from the stored
		// one ignoring case, so MR against mr is no change, and any action against a null stored
		// action is a change. selectedAction must be non-null.
		if("CO".equals(selectedAction)
				|| ("PE".equals(selectedAction)))
		{
			return false;
		}
		else if(!selectedAction.equalsIgnoreCase(dbAction))
		{
			return true;
		}		
		else
		{
			return false;
		}
	}
	
	/***
	 * To check if application is a new application for AR to DC copy preivously,AR case is not created
	 * @throws Exception 
	 * @throws GenericValidationException 
	 */
	
	public boolean isNewApplicationForArToDcCopy(String applicationNumber,Map request ) throws Exception {
		long caseNum =0;
		ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] cargoArr = null;
		
		Object parms[] = new Object[1];
		parms[0] = applicationNumber;

		coll.clear();

		// Same lookup as isNewApplication but without the status refusal. No application gives
		// 20805, an application without a case returns true and loads the request, and an
		// application whose case exists returns false.
		cargoArr =(ArApplicationForAidCargo[]) coll.select("findByAppNum",parms);

		if ((cargoArr != null) && (cargoArr.length > 0)) 
		{
			cargo = cargoArr[0];
		   	caseNum =	cargo.getCaseNum();
		   	if(caseNum==0){
		   		request.put("applicationReceivedDate", cargo.getAppRecvdDt());//to set apprecieved date in request to use in DcCaseCargo to set APPLICATION_RECEIVED_DATE
		   		request.put("arDcAppCasesCargo", cargo); //to set arApplicationForAid cargo in request scope copy
		   		request.put("ARDCMODE", "AR"); //to set AR case mode in request scope copy
		   		return true;
		   	}else{
		   		DcCasesCargo caseCargo = new DcCasesCargo();
		   		DcCasesCollection caseColl = new DcCasesCollection();
		   		DcCasesCargo[] caseCargoArr = null;
		   		
		   		caseCargo.setCaseNum(caseNum);
		   		caseColl.clear();
		   		caseColl.setCargo(caseCargo);

		   		caseCargoArr =(DcCasesCargo[]) caseColl.select("findByCaseNum");

		   		if ((caseCargoArr != null) && (caseCargoArr.length > 0)) 
		   		{
		   			caseCargo = caseCargoArr[0];
		   			return false;
		   		 } else{
		   			 // An application whose case row is missing still counts as new.
		   			 return true;
		   		 }
		   	}
			
		} else{
			throw getValidationException(request, "20805", null, null);
		}

		
	}
	
	/**
	 * Resets driver mode back to Open Goal
	 * 
	 */
	public void resetDriverQueue(long caseNumber) throws ApplicationException, FrameworkException {

		DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
		DcDriverQueueCargo[] newCargos = null;
		DcDriverQueueCollection newColl = new DcDriverQueueCollection();

		newCargo.setCaseNum(caseNumber);

		newColl.clear();
		newColl.setCargo(newCargo);

		newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");

		// Only the first queue row for the case is reset; resetDriverQueueForCaseChange resets
		// every row.
		if ((newCargos != null) && (newCargos.length > 0)) {
			newCargo = newCargos[0];
			newCargo.setCaseModeCd("OG");

			newColl.clear();
			newColl.setCargo(newCargo);
			newColl.update();

		}

	}

	/**
	 * Resets driver mode back to Open Goal
	 * 
	 */
	public void resetDriverQueueForCaseChange (long caseNumber) throws ApplicationException, FrameworkException {

		DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
		DcDriverQueueCargo[] newCargos = null;
		DcDriverQueueCollection newColl = new DcDriverQueueCollection();

		newCargo.setCaseNum(caseNumber);

		newColl.clear();
		newColl.setCargo(newCargo);

		newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");

		if ((newCargos != null) && (newCargos.length > 0)) {
			// Each row found for the case is set to OG and updated on its own through the same
			// collection.
			for (DcDriverQueueCargo element : newCargos) {
				newCargo = element;
				newCargo.setCaseModeCd("OG");

				newColl.clear();
				newColl.setCargo(newCargo);
				newColl.update();
			}

		}

	}	

	
/**
* Get the Complete Application for the given AppNum
* */
public ArApplicationForAidCargo getCompleteApplication(String appNum) throws ApplicationException, FrameworkException{
	ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
	cargo.setAppNum(appNum);
	cargo.setApplicationStatusCd("AC");
    ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
    coll.setCargo(cargo);
    // Returns the first AC application with this number, or null.
    ArApplicationForAidCargo[] cargos = (ArApplicationForAidCargo[])coll.select("findbyAppNumAppStatus");
    if((cargos!= null) && (cargos.length > 0))
    	return cargos[0];
    else
    	return null;
}

/***
 * method to update case mode for a case after presumptive eligibility bopasses 
 *  
 *
 */
	public void updateCaseMode(long caseNumber) throws Exception, FrameworkException {
		try
		{
			DcCasesCargo caseCargo = new DcCasesCargo();
			DcCasesCollection caseColl = new DcCasesCollection();
			DcCasesCargo[] caseCargoArr = null;
			
			caseCargo.setCaseNum(caseNumber);
			caseColl.clear();
			caseColl.setCargo(caseCargo);
			caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");
			// Nothing is changed when the case row is missing.
			if ((caseCargoArr != null) && (caseCargoArr.length > 0)) 
			{
				caseCargo = caseCargoArr[0];
				//updating case mode back to Open-Goal and userActionCode to Blank
				caseCargo.setCaseModeCd("OG");
				caseCargo.setUserActionCd("");
				caseColl.clear();
				caseColl.setCargo(caseCargo);
				caseColl.update(caseColl);
				
				/* Close associated applications.
				 * Applications with application status "CP" 
				 * for case_num = caseNumber are changed to "DN"
				 */
				
				Debug.println("Before querying associated applications for case number:" + caseNumber + ":");
				ArApplicationForAidCargo [] appRetCargoArray = null;
				ArApplicationForAidCollection appColl = new ArApplicationForAidCollection();
				// After the case returns to OG with a blank action, every CP application on the
				// case is set to DN, and all of them are written in one update through setResults.
				String[] appStatus = new String[] {"CP"};
				// The case number is wrapped as a Long of the same value for the finder.
				Object[] args = new Object[] { Long.valueOf(String.valueOf(caseNumber)),appStatus};
				appRetCargoArray = (ArApplicationForAidCargo[]) appColl.select("findByCaseAndStatus", args);
				Debug.println("After querying associated applications for case number:" + caseNumber + ":");

				if ((appRetCargoArray != null) && (appRetCargoArray.length > 0)) 
				{
					Debug.println("Before denying associated applications for case number:" + caseNumber + ":");
					appColl.clear();
					for(int i=0; i<appRetCargoArray.length; i++){
						appRetCargoArray[i].setApplicationStatusCd("DN");
					}					
					appColl.setResults(appRetCargoArray);
					appColl.update(appColl);
					Debug.println("After denying associated applications for case number:" + caseNumber + ":");
				}

			} 
		}catch(Exception e){
			log(7, "Exception Occured in  updateCaseMode of DcDriverBO: ");
			throw e;
		}
		return;
	}

	public boolean switchDriver(String driverType, String caseAction, Long caseNumber)
	{
		boolean result = false;
		try
		{
			// Switching needs the SWITCH_DRIVER property to be Y and a driver type of IN or PR.
			// For action CO the stored action decides, and PI, MA or AP switches; the actions PI,
			// MA or AP switch directly. With IN, CO and a stored MA, the result is true.
			String switchDriver = FwPropertyLoader.getPropertyOf("Application", "SWITCH_DRIVER");
			if ("Y".equals(switchDriver) && ("IN".equals(driverType) || "PR".equals(driverType)) && caseAction.equals("CO"))
			{//			if case action is close, switch driver only for cases closed from Initial Interview
				DcCasesBO caseBo = new DcCasesBO();
				DcCasesCargo dccase = caseBo.getDcCasesCargo(caseNumber); //fetch case details
				//				if closed case is PI or MA or AP (close from Initial Interview) swith driver from Tiers
				if ("PI".equalsIgnoreCase(dccase.getUserActionCd()) || "MA".equalsIgnoreCase(dccase.getUserActionCd()) || "AP".equalsIgnoreCase(dccase.getUserActionCd()))
				{
					result = true;
				}

			}
			else if ("Y".equals(switchDriver) && ("IN".equals(driverType) || "PR".equals(driverType)) && ("PI".equals(caseAction) || "MA".equals(caseAction) || "AP".equals(caseAction)))
			{
				result = true;
			}
			else
			{
				result = false;
			}
		}
		catch (Exception ex)
		{
			// Any exception is logged and the method returns false.
			log(7, " Exception in gettting Tiersproperties from the properties file for switchDriver"
			    + "in DCDRIVERBO.java" + ex.getMessage(), ex);
		}
		return result;
	}

	/*
	 * validateCaseRead: This function performs validations for case read mode 
	 * @param request: request
	 * @param caseNumber: long
	 * @param userInfo: User object
	 * 
	 * @return int: 0 when the case read mode selection is valid; otherwise a validation exception is thrown
	 */
	public int validateCaseRead(Map request, long caseNumber, User userInfo) throws Exception
	{
		// Check all case modes or case read mode in particular are allowed for the user
		ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
		// Needs both authorization for the business function and at least one case read finding
		// for the case. The result is 0 when both hold, 21717 when there is no finding, and 21768
		// when the user is not authorized. Returning 0 keeps callers from the 21659 refusal.
		if (securityBO.isUserAuthorized(1749L, userInfo))
		{

			// Check if the case is a part of active Case Read Sample 

			DCCaseReadEdgSelectionBO caseReadEdgSelectionBO = new DCCaseReadEdgSelectionBO();
			CrSampleCaseFindingsCollection caseFindingsColl = caseReadEdgSelectionBO.findByCaseNum(caseNumber);
			if (caseFindingsColl != null && caseFindingsColl.size() >= 1)
			{
				return 0;
			}
			else
			{
				log(7, "Case is not a part of active Case Read Sample. Throwing 21717");
				throw getValidationException(request, "21717", null, null);
			}

		}
		else
		{
			log(7, " -->User Does not Have Enough Previlieges for CaseREad Mode. Throwing 21768");
			throw getValidationException(request, "21768", null, null);
		}
	}

	/*
	 * validateCaseMode: This function performs custom validations for case mode 
	 * @param request: request
	 * @param selectedMode: selected mode
	 * @param selectedSubMode: selected sub mode
	 * @param caseNumber: case number
	 * @param applicationNumber: applicationNumber
	 * @param newApp: new application indicator
	 * @param userInfo: User object
	 * @param accessLevel: access level of the user
	 * 
	 * @return boolean: true when validations pass; otherwise a validation exception is thrown
	 */

	public boolean validateCaseMode(Map request, String selectedMode, String selectedSubMode, long caseNumber,
	    String applicationNumber, boolean newApp, User userInfo, int accessLevel) throws GenericValidationException,
	    Exception
	{
		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		DcCasesCargo[] caseCargoArr = null;
		// flagForRevert must be in the request as a Boolean. When it is true, the updates below
		// keep the stored action and mode.
		boolean flagForRevert = ((Boolean) request.get("flagForRevert")).booleanValue();
		String userAction = (String) request.get("caseAction");
		boolean caseActionChange = false;
		boolean isClosedCaseUpdateAcces = false;
		String caseDbAction = null;
		String dbMode = null;
		String dbCaseStatus = null;

		caseCargo.setCaseNum(caseNumber);

		caseColl.clear();
		caseColl.setCargo(caseCargo);
		caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");

		// With no case row, the stored mode, action and status stay null and are passed that way
		// to the checks below.
		if (caseCargoArr != null && caseCargoArr.length > 0)
		{
			caseCargo = caseCargoArr[0];	// get the dbcaseaction
			dbMode = caseCargo.getCaseModeCd(); // get dbcasemode

			caseDbAction = caseCargo.getUserActionCd();
			request.put("DB_CASE_MODE", dbMode);
			dbCaseStatus = caseCargo.getCaseStatusCd();
		}

		// Validations Start
		validateRSSWorker(userInfo, userAction, caseDbAction, request);

		if (userAction != null)
			caseActionChange = getCaseActionChange(userAction, caseDbAction);

		if (selectedMode == null)
			selectedMode = "";
		if (selectedSubMode != null && selectedSubMode.equals("RL") && selectedMode.equals("RE"))
		{
			// If this condition is true, Reopen mode is being selected from the left nav
			// perform validations for reopen left nav
			validateReopenLeftNavigation(request, caseCargo);
		}

		// Unlike caseModeConfirmation, IR or MR on any terminated case needs closed-case update
		// access, whatever the stored mode; denied cases are not checked here.
		if (("IR".equals(selectedMode) || "MR".equals(selectedMode))
		    && "TN".equals(dbCaseStatus))
		{
			isClosedCaseUpdateAcces = hasClosedCaseUpdateAcces(userInfo);
			if (!isClosedCaseUpdateAcces)
			{
				// case status is closed and
				// user doesn't have permission to update closed case
				throw getValidationException(request, "21720", null, null);
			}

		}

		int code = 0;

		if (selectedMode.equals("MF") || selectedMode.equals("MI"))
		{
			log(7, "Validating Monitoring Case modes");
			code = validateMonitorCaseMode(request, selectedMode, caseNumber);
		}
		else if (selectedMode.equals("SA") && newApp)
		{
			code = validateSPRACaseMode(request, applicationNumber, newApp);
		}
		else if (selectedMode.equals("MC"))
		{
			if (!caseActionChange)
			{
				code = 0;
			}
			else
			{
				code = validateSSIManualCreate(request, applicationNumber, caseNumber, newApp, userAction);
			}
		}
		else if (selectedMode.equals("CR"))
		{
			code = validateCaseRead(request, caseNumber, userInfo);
		}
		else if (!isClosedCaseUpdateAcces)
		{
			// No further validations to be performed if user has closed case update access
			code = validateCaseMode(request, selectedMode, dbMode, dbCaseStatus, newApp, accessLevel, caseDbAction,
			    userAction);
		}

		// Validations end
		if (code == 1 && accessLevel != 2)
		{
			String selModeDesc = null;

			if (selectedMode != null && !selectedMode.equals(""))
			{	// Fetch mode description only if selected mode is non-empty string
				selModeDesc = FwReferenceTableManager.getValueByColumn(true, "CASEMODE", selectedMode, "Description");
			}
			// exception to be thrown with code 21659
			throw getValidationException(request, "21659", selModeDesc, null);
		}
		// Action: CO or PE keep the stored action, or clear it on an OG case; CR keeps it; any
		// other action is stored unless flagForRevert is set. Mode: MC becomes IR from OG and IN
		// otherwise, a CR action keeps the stored mode, and other selections are stored unless
		// flagForRevert is set.
		if (code == 1)
		{
			if ("CO".equals(userAction) || "PE".equals(userAction))
			{ //don't change caseAction if close case is selected in case mode JSP
				if ("OG".equals(dbMode))
				{//for OGSE mode close, reset the case action
					caseCargo.setUserActionCd("");
				}
				else
					caseCargo.setUserActionCd(caseCargo.getUserActionCd());
			}
			else if ("CR".equals(userAction))
			{
				caseCargo.setUserActionCd(caseCargo.getUserActionCd());
			}
			else
			{
				if (!flagForRevert)
					caseCargo.setUserActionCd((String) request.get("caseAction"));
			}

			if (selectedMode.equals("MC"))
			{
				if (dbMode != null && dbMode.equals("OG"))
				{
					caseCargo.setCaseModeCd("IR");
				}
				else { caseCargo.setCaseModeCd("IN"); }

			}
			else if ("CR".equals(userAction))
			{
				caseCargo.setCaseModeCd(caseCargo.getCaseModeCd());
			}
			else
			{
				if (!flagForRevert)
					caseCargo.setCaseModeCd(selectedMode);
			}

			caseCargo.setUpdateUserId(userInfo.getUserId());
			caseCargo.setUpdateDt(getCurrentDate());
			caseCargo.setActionDt(getCurrentDate());
			// This overload also stamps the case status date, which the String-user overload does
			// not.
			caseCargo.setCaseStatusDt(getCurrentDate());
			caseCargo.setProcessId("DC");
			caseColl.clear();
			caseColl.setCargo(caseCargo);
			// An is_interim_state of Y leaves the cargo changed but writes nothing, here and for
			// the queue row below.
			if (!"Y".equals((String) request.get("is_interim_state")))
			{
				caseColl.update(caseColl);
			}

			DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
			DcDriverQueueCargo[] newCargos = null;
			DcDriverQueueCollection newColl = new DcDriverQueueCollection();
			newCargo.setCaseNum(caseNumber);
			newColl.clear();
			newColl.setCargo(newCargo);
			newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");
			if (newCargos != null && newCargos.length > 0)
			{
				newCargo = newCargos[0];
				newCargo.setCaseModeCd("OG");
				newColl.clear();
				newColl.setCargo(newCargo);
				if (!"Y".equals((String) request.get("is_interim_state")))
				{
					newColl.update();
				}
			}
		}

		// persist the case action when it differs from the one stored in the database
		if (caseActionChange)
		{
			// Repeats the action rules for an action change without a mode change. When both
			// blocks run, the case is written twice.
			if ("CO".equals(userAction) || "PE".equals(userAction))
			{ //don't change caseAction if close case is selected in case mode JSP
				if ("OG".equals(dbMode))
				{//for OGSE mode close, reset the case action
					caseCargo.setUserActionCd("");
				}
				else
					caseCargo.setUserActionCd(caseCargo.getUserActionCd());
			}
			else if ("CR".equals(userAction))
			{
				caseCargo.setUserActionCd(caseCargo.getUserActionCd());
			}
			else
			{
				if (!flagForRevert)
					caseCargo.setUserActionCd((String) request.get("caseAction"));
			}
			caseCargo.setUpdateUserId(userInfo.getUserId());
			caseCargo.setUpdateDt(getCurrentDate());
			caseCargo.setActionDt(getCurrentDate());
			caseCargo.setCaseStatusDt(getCurrentDate());

			if ("CR".equals(userAction))
			{
				caseCargo.setCaseModeCd(caseCargo.getCaseModeCd());
			}
			else
			{
				if (!flagForRevert)
					caseCargo.setCaseModeCd(selectedMode);
			}

			caseCargo.setProcessId("DC");
			caseColl.clear();
			caseColl.setCargo(caseCargo);
			if (!"Y".equals((String) request.get("is_interim_state")))
			{
				caseColl.update(caseColl);
			}
		}
		// The only return is true; failures reach the caller as exceptions.
		return true;
	}

	/**
	 * This method returns true as user has access  to edit closed case and
	 * false user does not have access to edit closed case
	 * 
	 * @param userInfo
	 * @return
	 * @throws Exception
	 */
	public boolean hasClosedCaseUpdateAcces(User userInfo) throws Exception
	{
		boolean hasClosedCaseUpdateAccess = false;
		ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
		long[] busFnIds = DcDriverConstants.CLOSED_CASE_UPDATE_BUS_FN_ID;
		long busFnId = 0;
		// Access to any one of the listed business functions is enough, and the loop stops at the
		// first. An empty list gives false.
		for (int cnt = 0; cnt < busFnIds.length; cnt++)
		{ // user needs to have access to atleast one of the business function ids
			busFnId = busFnIds[cnt];
			if (securityBO.isUserAuthorized(busFnId, userInfo))
			{
				log(7, "user has access to update closed case::" + userInfo.getUserId());
				hasClosedCaseUpdateAccess = true;
				break;
			}

		}
		return hasClosedCaseUpdateAccess;
	}


	/**
	 * @param caseNumber
	 * @return
	 * @throws Exception
	 */
	public boolean isRedeteAllowedOnClosedCase(long caseNumber) throws Exception
	{
		boolean isRedeteAllowedOnClosedCase = false;
		boolean isClosedBetween60Days = false;
		boolean hasAtleastOneEdg = false;
		try
		{
			DcCasesCargo caseCargo = new DcCasesCargo();
			DcCasesCollection caseColl = new DcCasesCollection();
			DcCasesCargo[] caseCargoArr = null;

			caseCargo.setCaseNum(caseNumber);

			caseColl.setCargo(caseCargo);
			caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum"); //fetch the case details

			if (caseCargoArr != null && caseCargoArr.length > 0)
			{
				caseCargo = caseCargoArr[0];
				if (caseCargo.getCaseClosedDt() != null)
				{
					// The case must have closed no more than 60 days before today and have at
					// least one row from getcaseReviewForTerminatedEdgs. A missing case or close
					// date gives false.
					if (FwDateComparisons.getDaysBetween(caseCargo.getCaseClosedDt(), getCurrentDate()) <= 60L)
					{
						isClosedBetween60Days = true;
						log(7,
						    "The case is closed with in 60 days DCDRIVERBO:isRedeteAllowedOnClosedCase :: " + caseNumber);
					}
				}
			}
			//determine if atleast one edg has been terminated
			DcInitiateInterviewBO bo = new DcInitiateInterviewBO();
			VEdEligibilityRecertDatesCargo[] cargoArray = bo.getcaseReviewForTerminatedEdgs(caseNumber);
			if (cargoArray != null && cargoArray.length > 0)
			{
				log(7,
				    "There is atleast one Terminated EDG with RR Status from DCDRIVERBO:isRedeteAllowedOnClosedCase :: "
				        + caseNumber);
				hasAtleastOneEdg = true;
			}

			// verify that there exists atleast one edg
			// with Renewal Recommended status
			if (isClosedBetween60Days && hasAtleastOneEdg)
			{
				isRedeteAllowedOnClosedCase = true;
			}
			else
			{
				isRedeteAllowedOnClosedCase = false;
			}
			log(7, "isRedeteAllowedOnClosedCase from  DCDRIVERBO:isRedeteAllowedOnClosedCase :: "
			    + isRedeteAllowedOnClosedCase);

			return isRedeteAllowedOnClosedCase;
		}
		catch (Exception e)
		{
			throw e;
		}

	}

	private Map isPacketReceived(EdCaseRecertDatesCargo[] recertDatesCargoArray)
	{
		HashMap resultMap = new HashMap();
		boolean isRRExists = false;
		boolean isPacketReceived = false;
		boolean result = false;
		boolean onlyRIEdgs = false;
		// Scans for RR rows and stops at the first RR row with a received packet. RR with a packet
		// gives result true and onlyRIEdgs false; no RR row gives true and true; RR rows without
		// any packet give false and false. Rows RI, RR without a packet and RR with a packet give
		// true and false; an empty array gives true and true.
		int size = recertDatesCargoArray.length;

		for (int i = 0; i < size; i++)
		{
			if ("RR".equals(recertDatesCargoArray[i].getReviewPendingCd()))
			{
				isRRExists = true; //RR status is Pending
				if (recertDatesCargoArray[i].getReviewPacketReceivedDt() != null)
				{
					log(7, "There is atleast one EDG in RR and packet is received for edg ::"
					    + recertDatesCargoArray[i].getEdgNum() + " and case ::" + recertDatesCargoArray[i].getCaseNum());
					isPacketReceived = true;//atleast one packet is received
					break;
				}
			}

		}
		if (isRRExists && isPacketReceived)
		{
			result = true;
		}
		else if (!isRRExists)
		{
			log(7, "There are no Edgs in RR status  in  isPackedReceived of DcDriverBO");
			onlyRIEdgs = true;
			result = true;
		}

		resultMap.put("result", result);
		resultMap.put("onlyRIEdgs", onlyRIEdgs);

		return resultMap;
	}

	public void persistInterimActionAndDriverQueue(long caseNumber, String userActionCd, String userId, Map request)
	    throws Exception
	{

		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		caseCargo.setCaseNum(caseNumber);
		caseColl.clear();
		caseColl.setCargo(caseCargo);
		DcCasesCargo[] caseCargoArr = null;

		caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");
		// Updating the User action in DCCASES
		if (caseCargoArr != null && caseCargoArr.length > 0)
		{
			caseCargoArr[0].setUpdateUserId(userId);
			caseCargoArr[0].setUpdateDt(getCurrentDate());
			caseCargoArr[0].setActionDt(getCurrentDate());
			caseCargoArr[0].setCaseModeCd("PR");
			caseCargoArr[0].setProcessId("DC");
			caseCargoArr[0].setUserActionCd(userActionCd);
			caseCargoArr[0].setCaseStatusDt(getCurrentDate());
			caseColl.clear();
			caseColl.setCargo(caseCargoArr[0]);
			log(7, "Before updating the DCCASES In persistInterimActionAndDriverQueue" + caseCargoArr[0]);

			caseColl.update(caseColl);

			log(7, "After updating the DCCASES In persistInterimActionAndDriverQueue");
			Timestamp actionDt = caseCargoArr[0].getActionDt();
			// The new action date is handed back through the request as actionDtChanged.
			request.put("actionDtChanged", actionDt);

		}

		// Updating the case mode to 'OG' in DCDRIVERQUEUE
		DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
		DcDriverQueueCargo[] newCargos = null;
		DcDriverQueueCollection newColl = new DcDriverQueueCollection();
		newCargo.setCaseNum(caseNumber);
		newColl.clear();
		newColl.setCargo(newCargo);
		newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");
		// Only the first queue row for the case is reset to OG.
		if (newCargos != null && newCargos.length > 0)
		{
			newCargo = newCargos[0];
			newCargo.setCaseModeCd("OG");
			newColl.clear();
			newColl.setCargo(newCargo);
			log(7, "Before updating the DcDriverQUEUE In persistInterimActionAndDriverQueue" + newCargo);
			newColl.update();
			log(7, "After updating the DcDriverQUEUE In persistInterimActionAndDriverQueue");
		}

	}

	// validated is made for RSS workers to have only certain case actions
	private void validateRSSWorker(User userInfo, String userAction, String caseDbAction, Map request)
	    throws GenericValidationException, Exception
	{
		String rssUserAction = "";
		if (DcCommonBO.isRSSWorker(userInfo))
		{
			// if the selected UserAction is 'CO' (close) validations has to performed on db casealction
			// as the user may have worked on some other SJs before coming to the case mode and can exit at the end of
			// initial interview SJ. so the 'CO' action may not be valid at times
			if ("CO".equals(userAction))
			{
				rssUserAction = caseDbAction;
			}
			else
			{
				rssUserAction = userAction;
			}
			// Only RSS workers are checked. The checked action, which is the stored one for CO and
			// the requested one otherwise, must pass isValidRSSCaseAction, or 21821 is thrown with
			// its description.
			if (!DcCommonBO.isValidRSSCaseAction(rssUserAction))
			{
				// throw exception 21821 
				throw getValidationException(request, "21821", FwReferenceTableManager.getValueByColumn(true,
				    "CASEACTION", rssUserAction, "DESCRIPTION"), null);
			}
		}
	}

    public int rssAddProgValidations(Map request, String selectedMode, long caseNumber, String applicationNumber,
            boolean newApp, User user, int accessLevel) throws GenericValidationException, ApplicationException,
            FrameworkException, Exception {
        int code = 0;

        try {

            DcCasesCargo caseCargo = new DcCasesCargo();
            DcCasesCollection caseColl = new DcCasesCollection();

            DcCasesCargo[] caseCargoArr = null;

            String userAction = (String) request.get("caseAction"); // represent
            // the
            // case
            // action
            // specified
            // by
            // the
            // user
            boolean caseActionChange = false;
            String caseDbAction = null; // represent the case action in the
            // database
            String dbMode = null; // represent the case mode in the database
            String dbCaseStatus = null;
            // To know whether the user has selected another case action value
            // from the guide
            caseCargo.setCaseNum(caseNumber);
            caseColl.clear();
            caseColl.setCargo(caseCargo);
            caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");

            // With no case row, the stored mode, action and status stay null and DB_CASE_MODE is
            // not set.
            if (caseCargoArr != null && caseCargoArr.length > 0) {
                caseCargo = caseCargoArr[0];
                dbMode = caseCargo.getCaseModeCd();
                caseDbAction = caseCargo.getUserActionCd();
                request.put("DB_CASE_MODE", dbMode);
                dbCaseStatus = caseCargo.getCaseStatusCd();
            }

            if (userAction != null) {
                caseActionChange = this.getCaseActionChange(userAction, caseDbAction);
            }

            boolean isAtleastOneNewProgAdded = false;
            // Called through the static singleton field. Since the constructor is private and only
            // getInstance creates an instance, the field is set whenever this method can run.
            ArAppProgramCargo[] appProgramCargoArray = dcDriverBO.getNewProgsAdded(applicationNumber,
                    caseNumber);
            if (appProgramCargoArray != null && appProgramCargoArray.length > 0) {
                isAtleastOneNewProgAdded = true; // returns true if at least one
                // program is added newly
                // in the new application
                log(7, "isAtleastOneNewProgAdded::: " + isAtleastOneNewProgAdded + "::No of New Progs Addede::"
                        + appProgramCargoArray.length);
            }
            log(7, "isAtleastOneNewProgAdded::: " + isAtleastOneNewProgAdded);

            boolean isExistingProgReq = false;
            // Re-requested programs are counted separately from new ones; either kind of request
            // lets the checks go on.
            ArAppProgramCargo[] existingAppProgramCargoArray = dcDriverBO.getExistingProgReq(
                    applicationNumber, caseNumber);
            if (existingAppProgramCargoArray != null && existingAppProgramCargoArray.length > 0) {
                isExistingProgReq = true; // returns true if at least one
                // program is re requested in the new
                // application
                log(7, "isExistingProgReq::: " + isExistingProgReq + "::No of Existing Progs Addede::"
                        + existingAppProgramCargoArray.length);
            }

            // Checking if any new individual has been added to the
            // application
            boolean isAtleastOneNewIndvAdded = false;

            DcInitiateInterviewBO dcInitiateInterviewBO = new DcInitiateInterviewBO();
            // A new individual on the application counts as a new program request below.
            List newIndvsAdded = dcInitiateInterviewBO.getNewIndvsAdded(caseNumber, applicationNumber);
            if (newIndvsAdded != null && newIndvsAdded.size() > 0) {
                isAtleastOneNewIndvAdded = true;
                log(7, "isAtleastOneNewIndvAdded::: " + isAtleastOneNewIndvAdded + "::No of New Indvs Added::"
                        + newIndvsAdded.size());
            }

            // If atleast one Individual is added, consider that as a new
            // Program Request.
            if (isAtleastOneNewIndvAdded) {
                isAtleastOneNewProgAdded = true;
            }
            // With no new program, no re-requested program and no new individual, the application
            // is refused with a message asking to dispose of it.
            if (isAtleastOneNewProgAdded || isExistingProgReq) {
                // Do nothing continue with the validations
            } else {
                // throw Exception, as no Programs are Requested for the existing
                // case.
                throw new GenericValidationException("Please Dispose the application and continue");
            }

            if (selectedMode == null) {
                selectedMode = "";
            }

            // Get the Consolidated Program List and Program Desc New Reqested
            // and ReRequested.
            List consolidatedPrgList = this.getConsolidatedPrgList(appProgramCargoArray, existingAppProgramCargoArray);
            if (selectedMode.equals("MF") || selectedMode.equals("MI")) {

                log(7, "Validating Monitoring Case modes");
                code = this.validateMonitorCaseMode(request, selectedMode, caseNumber);
            } else {

                if (selectedMode.equals("SA") && newApp) {
                    code = this.validateSPRACaseMode(request, applicationNumber, newApp);
                } else if (selectedMode.equals("MC")) {
                    if (caseActionChange) {
                        code = this.validateSSIManualCreate(request, applicationNumber, caseNumber, newApp, userAction);
                    } else {
                        code = 0;
                    }

                } else if (selectedMode.equals("CR")) {
                    code = this.validateCaseRead(request, caseNumber, user);
                } else {
                    // Case modes other than the monitor modes
                    log(7, " Before calling the private ValidateRSSCASEMODE Method");
                    code = this.validateRSSCaseMode(request, selectedMode, dbMode, dbCaseStatus, newApp, accessLevel,
                            caseDbAction, userAction, isAtleastOneNewProgAdded, isExistingProgReq,
                            isAtleastOneNewIndvAdded, consolidatedPrgList, applicationNumber);
                    log(7, " After calling the private ValidateRSSCASEMODE Method"
                            + ":: Value of Code is ::" + code);
                }
            }

            // Same 21659 refusal for access levels other than 2; after it, an action change forces
            // a result of 1.
            if (code == 1 && (accessLevel != 2)) {
                String selModeDesc = null;
                if (selectedMode != null && !selectedMode.equals("")) {

                    selModeDesc = FwReferenceTableManager.getValueByColumn(true,
                            "CASEMODE", selectedMode, "Description");

                }
                throw this.getValidationException(request, "21659", selModeDesc, null);
            }
            if (caseActionChange) {
                code = 1; // if the user changes the case
                // action from the guide.
            }
        } catch (GenericValidationException e) {
            throw e;
        } catch (ApplicationException e) {
            throw e;
        } catch (FrameworkException e) {
            throw e;
        } catch (SQLException e) {
            throw new GenericRunTimeException(e.getClass().getName() + " " + e.getMessage(), e);
        } catch (Exception e) {
            throw e;
        }
        return code;
    }

    public ArAppProgramCargo[] getNewProgsAdded(String applicationNumber, long caseNumFromApp) throws Exception {
        ArAppProgramCargo[] arAppProgCargoArray = null;
        log(7, "Entering  in dcDriverBO -> isAtleastOneProgAdded() ");
        try {

            // The application number and the case number as a Long are the finder arguments;
            // rssAddProgValidations treats any row returned as a newly added program.
            Object[] params = new Object[2];
            params[0] = applicationNumber;
            params[1] = new Long(caseNumFromApp);
            ArAppProgramCollection arAppProgColl = new ArAppProgramCollection();
            arAppProgCargoArray = (ArAppProgramCargo[]) arAppProgColl.select("findByProgsNotExistingInCase", params);
            log(7, "Exiting  in dcDriverBO -> isAtleastOneProgAdded() ");

        } catch (Exception e) {
            log(7, "Exception in dcDriverBO -> isAtleastOneProgAdded() " + e.getMessage());
            throw e;
        }
        return arAppProgCargoArray;
    }

    public ArAppProgramCargo[] getExistingProgReq(String applicationNumber, long caseNumFromApp) throws Exception {
        ArAppProgramCargo[] arAppProgCargoArray = null;
        log(7, "Entering  in dcDriverBO -> isExistingProgReq() ");
        try {

            // Same arguments as getNewProgsAdded with a different finder; any row returned counts
            // as a re-requested program.
            Object[] params = new Object[2];
            params[0] = applicationNumber;
            params[1] = new Long(caseNumFromApp);
            ArAppProgramCollection arAppProgColl = new ArAppProgramCollection();
            arAppProgCargoArray = (ArAppProgramCargo[]) arAppProgColl.select("findByProgsRerequestingInApp", params);
            log(7, "Exiting  in dcDriverBO -> getExistingProgReq() ");

        } catch (Exception e) {
            log(7, "Exception in dcDriverBO -> isExistingProgReq() " + e.getMessage());
            throw e;
        }
        return arAppProgCargoArray;
    }

    private int validateRSSCaseMode(Map request, String selectedMode, String dbMode, String dbCaseStatus, boolean newApp,
            int accessLevel, String caseDbAction, String userAction, boolean newProgReq, boolean existingProgReq,
            boolean newIndvReq, List consolidatedPrgList, String applicationNumber) throws GenericValidationException,
            Exception {

        log(7, "selectedMode::" + selectedMode + "dbMode::" + dbMode + "dbCaseStatus::" + dbCaseStatus
                + "newApp::" + newApp + "newProgReq::" + newProgReq + "existingProgReq::" + existingProgReq
                + "newIndvReq:::" + newIndvReq);

        // Nulls become empty strings so the equals checks below cannot throw.
        if (dbMode == null)
            dbMode = "";
        if (selectedMode == null)
            selectedMode = "";

        String userActionDesc = null;
        String caseDbActionDesc = null;

        if (userAction != null && !userAction.equals("")) {

            userActionDesc = FwReferenceTableManager.getValueByColumn(true,
                    "CASEACTION", userAction, "Description");
        }

        if (caseDbAction != null && !caseDbAction.equals("")) {

            caseDbActionDesc = FwReferenceTableManager.getValueByColumn(true,
                    "CASEACTION", caseDbAction, "Description");
        }

        // For access levels other than 2, any selection but OG is refused: with 21683 during a
        // batch cycle, and with 21659 otherwise.
        if (!selectedMode.equals("OG") && (accessLevel != 2)) {
            
            ICycle cycle = (ICycle) FwServiceFactory.getInstance().create(FwISecurity.class);
            if(cycle.isBatchCycle())
            {
               log( 7, "Inside the Check for Batch Cyle in Validate CaseMode of DcDriverBO");
               log( 7, "Validation Exception thrown: 21683");
               throw this.getValidationException(request, "21683", null, null);
            }
            
            throw this.getValidationException(request, "21659", userActionDesc, null);
        }

        // PR as the action, or MC as the mode, cannot be used with an application and is refused
        // with literal message text.
        if (userAction != null && (userAction.equals("PR") || selectedMode.equals("MC"))) {
            throw new GenericValidationException("Cannot Initiate Review with an Application number");
        }

        ArrayList errorList = new ArrayList();
        ArrayList placeHolders = new ArrayList();
        // The placeholder starts with the program list's toString, then the application number:
        // programs X and Y with application T1 give [X, Y]|T1. Each refusal below appends one more
        // part.
        StringBuffer sb = new StringBuffer();
        sb.append(consolidatedPrgList.toString());
        sb.append("|").append(applicationNumber);

        // A case whose stored action is MA or AP accepts only that same action. Otherwise 21840 is
        // thrown when new individuals were added, and 21839 when not, with the stored action
        // description appended.
        if (userAction != null
                && ("MA".equals(caseDbAction) || ("AP".equals(caseDbAction)))) {
            if (!userAction.equals(caseDbAction)) {
                // For an existing MA and AP case only the corresponding
                // actions should get accessed
                if (newIndvReq) {
                    errorList.add("21840");
                } else {
                    errorList.add("21839");
                }
                sb.append("|").append(caseDbActionDesc);
                placeHolders.add(sb.toString());

                throw new GenericValidationException(errorList, placeHolders);
            }
        }

        // Scenarios for an existing OG or IR case
        if (dbMode.equals("OG") || dbMode.equals("IR")) {
            // On an OG or IR case, a program request needs action AP or no action and then returns
            // 1. Any other action gives 21840 or 21839 with Add Program appended.
            if (newProgReq) {
                if (userAction != null && !userAction.equals("AP")) {

                    if (newIndvReq) {
                        errorList.add("21840");
                        sb.append("|").append("Add Program");
                        placeHolders.add(sb.toString());
                        throw new GenericValidationException(errorList, placeHolders);

                    } else {
                        errorList.add("21839");
                        sb.append("|").append("Add Program");
                        placeHolders.add(sb.toString());
                        throw new GenericValidationException(errorList, placeHolders);
                    }

                } else {
                    return 1;
                }
            } else if (existingProgReq && !newProgReq) {
                if (userAction != null && !userAction.equals("AP")) {

                    if (newIndvReq) {
                        errorList.add("21840");
                        sb.append("|").append("Add Program");
                        placeHolders.add(sb.toString());
                        throw new GenericValidationException(errorList, placeHolders);

                    } else {
                        errorList.add("21839");
                        sb.append("|").append("Add Program");
                        placeHolders.add(sb.toString());
                        throw new GenericValidationException(errorList, placeHolders);
                    }
                } else {
                    return 1;
                }
            } else {
                throw new GenericValidationException("No Program has been requested validateRSSCaseMode");
            }
        }

        // Cases in any other stored mode return 1.
        return 1;
    }

    public String mapCaseActionToInterviewMode(String caseAction) {
        String mappedMode = null;

        // Matches ignoring case; an unknown action gives null, and a null action throws. Several
        // actions share a mode: MA, AP and PR give PR, PC and CV give IR, and PI gives IN.
        if (caseAction.equalsIgnoreCase("AR")) {
            mappedMode = "AR";
        } else if (caseAction.equalsIgnoreCase("AM")) {
            mappedMode = "AM";
        } else if (caseAction.equalsIgnoreCase("MA")) {
            mappedMode = "PR";
        } else if (caseAction.equalsIgnoreCase("AP")) {
            mappedMode = "PR";
        } else if (caseAction.equalsIgnoreCase("CM")) {
            mappedMode = "MC";
        } else if (caseAction.equalsIgnoreCase("CO")) {
            mappedMode = "CO";
        } else if (caseAction.equalsIgnoreCase("PA")) {
            mappedMode = "SA";
        } else if (caseAction.equalsIgnoreCase("PC")) {
            mappedMode = "IR";
        } else if (caseAction.equalsIgnoreCase("MR")) {
            mappedMode = "MR";
        } else if (caseAction.equalsIgnoreCase("PE")) {
            mappedMode = "OG";
        } else if (caseAction.equalsIgnoreCase("PI")) {
            mappedMode = "IN";
        } else if (caseAction.equalsIgnoreCase("PR")) {
            mappedMode = "PR";
        } else if (caseAction.equalsIgnoreCase("PS")) {
            mappedMode = "SR";
        } else if (caseAction.equalsIgnoreCase("RC")) {
            mappedMode = "RE";
        } else if (caseAction.equalsIgnoreCase("CR")) {
            mappedMode = "CR";
        } else if (caseAction.equalsIgnoreCase("CV")) {
            mappedMode = "IR";
        }

        return mappedMode;
    }

    public boolean isAssocToPendAppCases(ArApplicationForAidCargo[] appRetCargo) {
        boolean result = false;
        if (appRetCargo != null && appRetCargo.length > 0) {
            int length = appRetCargo.length;
            for (int i = 0; i < length; i++) {
                // True when any application has program add indicator P.
                if (appRetCargo[i].getProgramAddInd() == 'P') {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public List getConsolidatedPrgList(ArAppProgramCargo[] appProgramCargoArray,
            ArAppProgramCargo[] existingAppProgramCargoArray) throws Exception {
        // Descriptions of new programs come first, then those of re-requested ones; duplicates are
        // kept.
        ArrayList resultList = new ArrayList();
        try {
            if (appProgramCargoArray != null && appProgramCargoArray.length > 0) {
                int size = appProgramCargoArray.length;
                for (int i = 0; i < size; i++) {
                    String progDesc = FwReferenceTableManager.getValueByColumn(true,
                            "PROGRAM", appProgramCargoArray[i].getProgramCd(),
                            "DESCRIPTION");
                    resultList.add(progDesc);
                }
            }

            if (existingAppProgramCargoArray != null && existingAppProgramCargoArray.length > 0) {
                int size = existingAppProgramCargoArray.length;
                for (int i = 0; i < size; i++) {
                    String progDesc = FwReferenceTableManager.getValueByColumn(true,
                            "PROGRAM", existingAppProgramCargoArray[i].getProgramCd(),
                            "DESCRIPTION");
                    resultList.add(progDesc);
                }
            }

        } catch (Exception e) {
            throw e;
        }
        return resultList;
    }

    public DcDriverQueueCargo getDcDriverQueueCargo(Long caseNumber, String appNumber, String caseMode)
            throws FrameworkException, ApplicationException {

        try {
            DcDriverQueueCargo newCargo = new DcDriverQueueCargo();

            // A null mode, or OG, CR or SR, returns an empty cargo without any lookup. AM and AR
            // are found by application number and other modes by case number; unlike
            // persistDriverQueue, functionalAreaCd plays no part.
            if (caseMode != null
                    && (!caseMode.equals("OG") && !caseMode.equals("CR") && !caseMode
                            .equals("SR"))) {
                DcDriverQueueCargo[] newCargos = null;
                DcDriverQueueCollection newColl = new DcDriverQueueCollection();
                newCargo.setCaseNum(caseNumber);
                newCargo.setAppNum(appNumber);

                newColl.clear();
                newColl.setCargo(newCargo);

                if (caseMode != null
                        && (caseMode.equals("AM") || caseMode.equals("AR"))) {
                    newCargos = (DcDriverQueueCargo[]) newColl.select("findByAppNum");
                } else
                    newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");
                if (newCargos != null && newCargos.length > 0) {
                    newCargo = newCargos[0];
                }
            }
            return newCargo;

        } catch (ApplicationException e) {
            log(7, "ApplicationException in   getDcDriverQueueCargo: " + e.getMessage());
            throw e;
        } catch (FrameworkException e) {
            log(7, "FrameworkException in   getDcDriverQueueCargo: " + e.getMessage());
            throw e;
        }

    }

    public void persitDcDriverQueueCargo(DcDriverQueueCargo queueCargo, String queuedPageList)
            throws ApplicationException, FrameworkException {

        try {
            if (queueCargo != null) {
                // Sets the queue, mode OG and update user SSICHANGE, then updates only when the
                // collection reports a size above zero after setCargo. There is no insert path,
                // and a null cargo does nothing.
                queueCargo.setQueuedPageList(queuedPageList);
                queueCargo.setCaseModeCd("OG");
                queueCargo.setUpdateUserId("SSICHANGE");
                DcDriverQueueCollection driverQueueColl = new DcDriverQueueCollection();
                driverQueueColl.setCargo(queueCargo);
                if (driverQueueColl != null && driverQueueColl.size() > 0) {
                    driverQueueColl.update();
                }
            }
        } catch (ApplicationException e) {
            log(7, "ApplicationException in   persitDcDriverQueueCargo: " + e.getMessage());
            throw e;
        } catch (FrameworkException e) {
            log(7, "FrameworkException in   persitDcDriverQueueCargo: " + e.getMessage());
            throw e;
        }
    }

    public boolean isCAPSApp(String AppNum) {

        boolean result = false;
        String appNum = AppNum;
        T1001AppRqstCargo ssAppRqstCargo = null;
        T1001AppRqstCollection ssAppRqstColl = null;
        T1001AppRqstCargo[] resultCAPSAppRqstCargo = null;

        ssAppRqstCargo = new T1001AppRqstCargo();
        ssAppRqstCargo.setAppNum(appNum);
        ssAppRqstColl = new T1001AppRqstCollection();
        // The probe is added to the collection rather than set as its cargo before the finder
        // runs. Any failure is logged and the method returns false.
        ssAppRqstColl.add(ssAppRqstCargo);
        try {
            resultCAPSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select("findByCAPSAppNumExists");

            if (resultCAPSAppRqstCargo != null && resultCAPSAppRqstCargo.length > 0) {
                result = true;
            }

        } catch (Exception e) {
            log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                    + e.getMessage(), e);
        }

        return result;

    }

    public boolean isSSApp(String caseOrAppNum) {

        boolean result = false;
        String appNum = "";
        T1001AppRqstCargo ssAppRqstCargo = null;
        T1001AppRqstCollection ssAppRqstColl = null;
        T1001AppRqstCargo[] resultSSAppRqstArr = null;
        String finderMethod = "";

        try {

            // A null or empty value, or one containing T anywhere, is treated as an application
            // number. A case number is first checked against its request rows; only when none
            // exist is its application looked up and checked by application number.
            if (caseOrAppNum == null || "".equals(caseOrAppNum) || caseOrAppNum.indexOf('T') != -1) {
                appNum = caseOrAppNum;
                finderMethod = "findByAppNum";
            } else {
                ssAppRqstCargo = new T1001AppRqstCargo();
                ssAppRqstCargo.setCaseNum(caseOrAppNum);
                ssAppRqstColl = new T1001AppRqstCollection();
                ssAppRqstColl.add(ssAppRqstCargo);
                resultSSAppRqstArr = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
                if (resultSSAppRqstArr != null && resultSSAppRqstArr.length > 0) {
                    for (int i = 0; i < resultSSAppRqstArr.length; i++) {

                        ssAppRqstCargo = resultSSAppRqstArr[i];

                        // Among SS rows, the first with status P gives false and the first with
                        // status S gives true; if no SS row has either, the result stays false.
                        if (ssAppRqstCargo.getAppMode().equalsIgnoreCase("SS")) {

                            if ("P".equals(
                                    String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                                result = false;
                                break;
                            }

                            if ("S".equals(
                                    String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                                result = true;
                                break;
                            }

                        }
                    }
                    return result;
                } else {
                    ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
                    arAppAidCargo.setCaseNum(Long.valueOf(caseOrAppNum));
                    ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
                    arApplicationForAidCollection.setCargo(arAppAidCargo);
                    ArApplicationForAidCargo[] arApplicationForAidCargos = (ArApplicationForAidCargo[]) arApplicationForAidCollection
                            .select("findByCaseNum");
                    if (arApplicationForAidCargos != null && arApplicationForAidCargos.length > 0) {
                        appNum = arApplicationForAidCargos[0].getAppNum();
                        finderMethod = "findByAppNum";
                    }
                }

            }

            ssAppRqstCargo = new T1001AppRqstCargo();
            ssAppRqstCargo.setAppNum(appNum);
            ssAppRqstColl = new T1001AppRqstCollection();
            ssAppRqstColl.add(ssAppRqstCargo);
            resultSSAppRqstArr = (T1001AppRqstCargo[]) ssAppRqstColl.select(finderMethod);

            if (resultSSAppRqstArr != null && resultSSAppRqstArr.length > 0) {
                for (int i = 0; i < resultSSAppRqstArr.length; i++) {

                    ssAppRqstCargo = resultSSAppRqstArr[i];

                    if (ssAppRqstCargo.getAppMode().equalsIgnoreCase("SS")) {

                        if ("P".equals(
                                String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                            result = false;
                            break;
                        }

                        if ("S".equals(
                                String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                            result = true;
                            break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                    + e.getMessage(), e);
        }
        return result;

    }

	/**
	 * 
	 * This method checks whether the given case number has a submitted
	 * request of type 'C' in the T1001_APP_RQST table.
	 * 
	 */
    public boolean isRMCApp(String caseNum) {
            boolean result = false;
            T1001AppRqstCargo[] resultSSAppRqstCargo = null;
            try {
                // Only case numbers are checked. Every row is scanned, and any row of type C with
                // status S gives true.
                if (caseNum != null && !"".equals(caseNum)) {
                    if (caseNum.indexOf('T') == -1) {
                        T1001AppRqstCargo ssAppRqstCargo = new T1001AppRqstCargo();
                        T1001AppRqstCollection ssAppRqstColl = new T1001AppRqstCollection();
                        ssAppRqstCargo.setCaseNum(caseNum);
                        ssAppRqstColl = new T1001AppRqstCollection();
                        ssAppRqstColl.add(ssAppRqstCargo);

                        resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
                        if (resultSSAppRqstCargo != null && resultSSAppRqstCargo.length > 0) {
                            for (int i = 0; i < resultSSAppRqstCargo.length; i++) {
                                ssAppRqstCargo = resultSSAppRqstCargo[i];
                                if ("C".equalsIgnoreCase(ssAppRqstCargo.getAppTyp())
                                        && "S".equalsIgnoreCase(String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                                    result = true;
                                }
                            }

                        }
                    }
                }
            } catch (Exception e) {
                log(4,
                        "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                                + e.getMessage());
            }
            return result;
        }
    
    public boolean isRCAppmode(String caseNum) {
        boolean result = false;
        T1001AppRqstCargo[] resultSSAppRqstCargo = null;
        try {
            if (caseNum != null && !"".equals(caseNum)) {
                if (caseNum.indexOf('T') == -1) {
                    T1001AppRqstCargo ssAppRqstCargo = new T1001AppRqstCargo();
                    T1001AppRqstCollection ssAppRqstColl = new T1001AppRqstCollection();
                    ssAppRqstCargo.setCaseNum(caseNum);
                    ssAppRqstColl = new T1001AppRqstCollection();
                    ssAppRqstColl.add(ssAppRqstCargo);

                    resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
                    if (resultSSAppRqstCargo != null && resultSSAppRqstCargo.length > 0) {
                        for (int i = 0; i < resultSSAppRqstCargo.length; i++) {
                            ssAppRqstCargo = resultSSAppRqstCargo[i];
                            // The first row with mode RC and status S returns true at once.
                            if ("RC".equalsIgnoreCase(String.valueOf(ssAppRqstCargo.getAppMode()))
                                    && "S".equalsIgnoreCase(String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                                result = true;
                                return result;
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            log(4,
                    "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                            + e.getMessage(), e);
        }
        return result;
    }

    public boolean isRMBApp(String caseNum) {
        boolean result = false;
        T1001AppRqstCargo[] resultSSAppRqstCargo = null;
        try {
            if (caseNum != null && !"".equals(caseNum)) {
                if (caseNum.indexOf('T') == -1) {
                    T1001AppRqstCargo ssAppRqstCargo = new T1001AppRqstCargo();
                    T1001AppRqstCollection ssAppRqstColl = new T1001AppRqstCollection();
                    ssAppRqstCargo.setCaseNum(caseNum);
                    ssAppRqstColl = new T1001AppRqstCollection();
                    ssAppRqstColl.add(ssAppRqstCargo);

                    resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
                    if (resultSSAppRqstCargo != null && resultSSAppRqstCargo.length > 0) {
                        for (int i = 0; i < resultSSAppRqstCargo.length; i++) {
                            ssAppRqstCargo = resultSSAppRqstCargo[i];
                            // The first row with status S and type R returns true at once;
                            // application numbers give false without a lookup.
                            if ("S".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd())) &&
                            		 "R".equalsIgnoreCase(ssAppRqstCargo.getAppTyp()))  {
                                result = true;
                                return result;
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                            + e.getMessage(), e);
        }
        return result;
    }
	
	public String getAppNumForSSPCase(String caseNum) {
		String appNum = "";
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection ssAppRqstColl = null;
		T1001AppRqstCargo[] resultSSAppRqstArr = null;
		try {
			if (caseNum != null && !"".equals(caseNum)) {
				ssAppRqstCargo = new T1001AppRqstCargo();
				ssAppRqstCargo.setCaseNum(caseNum);
				ssAppRqstColl = new T1001AppRqstCollection();
				ssAppRqstColl.add(ssAppRqstCargo);
				resultSSAppRqstArr = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
				if (resultSSAppRqstArr != null && resultSSAppRqstArr.length > 0) {
					for (int i = 0; i < resultSSAppRqstArr.length; i++) {
						ssAppRqstCargo = resultSSAppRqstArr[i];
						// Only the first row with status P or S decides: P returns an empty
						// string, and S returns that row's application number. Rows with other
						// statuses are passed over.
						if ("P".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
							return appNum;
						} else if ("S".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
							appNum = ssAppRqstCargo.getAppNum();
							return appNum;
						}
					}
				}
				else {
					// With no request rows, the first application on the case is used. A
					// non-numeric case number throws here and is logged, leaving the empty string.
					ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
					arAppAidCargo.setCaseNum(Long.valueOf(caseNum));
					ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
					arApplicationForAidCollection.setCargo(arAppAidCargo);
					ArApplicationForAidCargo[] arApplicationForAidCargos = (ArApplicationForAidCargo[]) arApplicationForAidCollection
					.select("findByCaseNum");
					if(arApplicationForAidCargos != null && arApplicationForAidCargos.length> 0){
						appNum = arApplicationForAidCargos[0].getAppNum();
					}
				}
			}

		} catch (Exception e) {
			log(4,
					"Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
							+ e.getMessage(), e);
		}
		return appNum;
	}
	
	public String getAppNumForCase(long caseNum){
		String appNum = "";
		ArApplicationForAidCargo arAppCargo = null; 
		ArApplicationForAidCollection	arAppColl = null;
		ArApplicationForAidCargo[] resultsArCargos = null;
		try {
			arAppCargo = new ArApplicationForAidCargo();
			arAppCargo.setCaseNum(caseNum);
			arAppColl = new ArApplicationForAidCollection();
			arAppColl.setCargo(arAppCargo);
			// The application table is tried first. With no row, the request table is searched
			// through getAppNumForRMCRMBCase. Failures are logged and the current value is
			// returned.
			resultsArCargos = (ArApplicationForAidCargo[]) arAppColl.select("findAppNumForCase");
			if(resultsArCargos != null && resultsArCargos.length > 0){
					appNum = resultsArCargos[0].getAppNum();
			}
			else{
			appNum = getAppNumForRMCRMBCase(caseNum);
			}
		}
		catch ( Exception e ){
			log(4,
					"Error in DCCommonBO.getAppNumForCase while retrieving the applicatin for the case: "
							+ e.getMessage(), e);
		}

		return appNum;
	}
	
	public String getAppNumForRMCRMBCase(long caseNum){
		String appNum = "";
		T1001AppRqstCargo appCargo = null;
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection appColl = null;
		
		
		try {
			appCargo = new T1001AppRqstCargo();
			appCargo.setCaseNum(String.valueOf(caseNum));
			appColl = new T1001AppRqstCollection();
			appColl.setCargo(appCargo);
			// Returns the application number of the first request row with status S, or an empty
			// string. Failures go to Debug and also give the empty string.
			T1001AppRqstCargo[] resultsArCargos = (T1001AppRqstCargo[])appColl.select("findAllRecordsExceptNewByCaseNum");
			if(resultsArCargos != null && resultsArCargos.length >0){
				for (int i = 0; i < resultsArCargos.length; i++) {
					ssAppRqstCargo = resultsArCargos[i];
					if ("S".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
						appNum = ssAppRqstCargo.getAppNum();
						return appNum;
					}
				}
			}
		}
		catch (Exception e) {
			Debug.println(
					getClass()+ " - getAppNumForRMBRMCCase - Exception occured while retrieving the applicatin for the case:"
							+ caseNum+":"
							+ e.getMessage(), e);
		}
		return appNum;
	}
	
	public boolean isChangeReportExists(String caseNum){
		boolean changeExists = false;
		try {
			if(caseNum != null && !"".equals(caseNum)){
				if (caseNum.indexOf('T') == -1){
					RmSubRqstExtendCollection coll = new RmSubRqstExtendCollection();	
					// When the inherited connection is set, the collection is built on it;
					// otherwise the default constructor is used.
					coll = (connection == null) ? new RmSubRqstExtendCollection() : new RmSubRqstExtendCollection(connection);
					Object[] objParams = new Object[1];
					objParams[0] = String.valueOf(caseNum);
					RmSubRqstExtendCargo[] subCargos = (RmSubRqstExtendCargo[])coll.select("findByChangeReportsCaseNumber", objParams);
					coll.clear();
					if(subCargos != null && subCargos.length>0){
						changeExists = true;
					}
				}
			}
		} catch (Exception e) {
			log(4,
					"Error in DCDriverBO.isChangeReportExists while retrieving the ChangeReports for the case: "
							+ e.getMessage(), e);
		}
			
		return changeExists;
	}
	
	public boolean isRMCAddMember(Long caseNumL)
	{
		boolean addMemberExists =false;
		RmIndvCollection indvColl = null;
		RmIndvCargo[] resultIndvs = null;
		try
		{
			if(caseNumL != null)
			{
				Object[] params = {caseNumL}; 
				indvColl = new RmIndvCollection();
				// A null case number gives false without a lookup; failures are logged and also
				// give false.
				resultIndvs = (RmIndvCargo[])indvColl.select("findByCaseRmcAddMember",params);
				if(resultIndvs != null && resultIndvs.length>0 ){
					addMemberExists = true;
				}
			}
		}
		catch(Exception e)
		{
			log(4,"Error in DCDriverBO.isRMCAddMember for the case: "+caseNumL +"Error:"+ e.getMessage(),e);
		}
		
				
		return addMemberExists;
	}
	
	
public boolean bvClaimExistsForCase(String caseOrAppNumber)throws Exception{
		
		if(caseOrAppNumber != null && !"".equals(caseOrAppNumber)){
			VBvClaimCargo cargo = new VBvClaimCargo();
			VBvClaimCollection coll = new VBvClaimCollection();
			VBvClaimCargo[] results = null;
		
			// Only rows with current indicator R are sought. A case number must parse as a Long,
			// or the exception reaches the caller; a null or empty value gives false.
			cargo.setT1CurrentInd('R');
			if(caseOrAppNumber.startsWith("T")){
				cargo.setT1ProgramCd(caseOrAppNumber);
				coll.setCargo(cargo);
				results = ( VBvClaimCargo[]) coll.select("findByAppNumber");
			}else{
				cargo.setT2CaseNum(new Long(caseOrAppNumber)); 
				coll.setCargo(cargo);
				results = ( VBvClaimCargo[]) coll.select("findByCaseNumber");
			}
			
			if (results != null && results.length > 0){	
				return true;
			}
		}	
		return false;
	}
	
	/**
	 * This method checks whether the DCH User has access to the page specified
	 * 
	 * @param currentPageId
	 *            the current page id
	 * @param userInfo
	 *            the user information object
	 * @return True or False
	 */
	public boolean isPageAccessableByDchUser(String currentPageId, User userInfo) throws Exception {
		boolean isDchUser = false;
		// Pages are accessible by default; only a user authorized for the business function is
		// checked against the list below.
		boolean isPageAccessableByDchUser = true;
		try {
			if (currentPageId != null && currentPageId.trim().length() > 1) {
				log(7, "The current Page id for is DchUser is ::" + currentPageId);
			}

			String busFnCode = "4861";
		
			
			ISecurityFunctions securityBO = FwServiceFactory
					.getInstance().create(ISecurityFunctions.class);

			if (securityBO.isUserAuthorized(Long.parseLong(busFnCode), userInfo)) {
				isDchUser = true;
				log(7, "The user is dchUser by virtue of BF ::" + busFnCode);
			}
			
			String pageIdList = null;
			if (isDchUser) {
				log(7, "The user is dchUser  and in outer loop by virtue  of BF ::" + busFnCode);
				pageIdList = "DCCDN,DCCNS,DCCPN,DCPPP,DCACC,DCACS,DCPSD,DCWPS,DCSRA,DCSRD,DCSRH,DCSRN,DCSRS,DCBSD,DCBSS" +
							",DCAPA,DCAPS,DCAPL,DCASA,DCAPM,DCASB,DCAPC,DCAPR,DCAPB,DCAPU,DCSUN,DCSUX,DCSUS" +
							",DCRSA,DCRSM,DCRSY";
				
				
				if (pageIdList != null) {
					// The check is a substring search on the joined list, so a fragment such as
					// DCAP, which occurs inside DCAPA, also counts as listed.
					if (pageIdList.indexOf(currentPageId) != -1) {
						isPageAccessableByDchUser = false;
					}
				}
			}
			
			log(7, "isPageAccessableByDchUser  Value is ::" + isPageAccessableByDchUser);
			return isPageAccessableByDchUser;

		} catch (Exception e) {
			log(4, "Error in DCDriverBO.isPageAccessableByDchUser Error:" + e.getMessage());
			throw e;
		}

	}
	
	
	/**
	 * This method returns the DbCaseAction string
	 * 
	 * @param caseNumber
	 * @return DbCaseAction
	 */
	public String getDbCaseAction(String caseNumber) throws ApplicationException, FrameworkException{
		
		String caseDbAction = null;
		
		
		try{
			
			DcCasesCargo caseCargo = new DcCasesCargo();
			DcCasesCollection caseColl = new DcCasesCollection();
			DcCasesCargo[] caseCargoArr = null;
			long caseNum = 0;

			// A null or non-numeric case number is logged, and the lookup then runs with case
			// number 0; with no row, the result is null.
			if (caseNumber != null) {
				try {
					caseNum = Long.parseLong(caseNumber);
				} catch (java.lang.NumberFormatException e) {
					log(4, "NumberFormatException in DCDriverBO.getDbCaseAction(String caseNumber):  " + e);
				}
			}

			caseCargo.setCaseNum(caseNum);

			caseColl.clear();
			caseColl.setCargo(caseCargo);
			
			
			caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");
			if (caseCargoArr != null && caseCargoArr.length > 0) {
				caseCargo = caseCargoArr[0];

				caseDbAction = caseCargo.getUserActionCd();

			}

		}catch (ApplicationException e) {
			log(7, "ApplicationException in getDbCaseAction of DcDriverBo" + e.getMessage());
			throw e;
		} catch (FrameworkException fwe) {
			log(7, "FrameworkException in getDbCaseAction of DcDriverBo" + fwe.getMessage());
			throw fwe;
		}
		
		return caseDbAction;
	}
	
	
	/**
	 * This method returns the Value for Corresponding Code of a Reference Table Name 
	 * 
	 * @param tableName
	 * @param code
	 * @return String -> Value
	 */
	public static String getReferenceTableValueForCode(String tableName, String code) throws Exception{
		String value = null;
		try{
					
			// Returns the VALUE entry of the code's additional data, or null when the table has no
			// row for the code.
			RefTableData data = FwReferenceTableManager.getValuesForCode(true,tableName,code);
			if (data != null)
			{
				Map addiData = data.getRefrTableAddiData();
				value = (String)(addiData.get("VALUE"));
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return value;
	}
	
	public boolean isNullUserActionAllowed(String pageId) {
		boolean nullAllowed = false;
		if (pageId != null) {
			nullAllowed = allowedNullUserActionPages.contains(pageId);
		}
		return nullAllowed;
	}
	
	/**
	 * Sets the functionalAreaCd.
	 * @param areaCd The functionalAreaCd to set
	 */
	public void setFunctionalAreaCd(String areaCd) {
		// The setting stays on the shared instance and governs every later persistDriverQueue call
		// until it is changed.
		functionalAreaCd = areaCd;
	}

	public void persistDriverQueue(Long caseNumber, String appNumber, Map visited, Map queue,
			DriverPageCargo currentPage, User user, String actionId, String caseMode, char queueCompleteSw)
			throws GenericRunTimeException, Exception {
		log(7, "In method -> persistDriverQueue");

		try {

			// A null caseMode throws here; the catch below logs and rethrows it. Modes OG, CR and
			// SR never read or write the queue.
			if (caseMode.equals("OG") || caseMode.equals("CR") || caseMode.equals("SR")) {
				return;
			} else {
				DcDriverQueueCargo newCargo;
				DcDriverQueueCargo[] newCargos = null;
				DcDriverQueueCollection newColl;
				newCargo = new DcDriverQueueCargo();
				newColl = new DcDriverQueueCollection();
				newCargo.setCaseNum(caseNumber);
				newCargo.setAppNum(appNumber);
				// The switch and the OG mode are set on the probe only. An existing row found
				// below replaces the probe, so the switch is written only when a new row is
				// inserted, and getDcDriverQueueCargo sets the mode from caseMode in either case.
				newCargo.setQueueCompleteSw(queueCompleteSw);
				newCargo.setCaseModeCd("OG");

				newColl.clear();
				newColl.setCargo(newCargo);

				// Same finder choice as the other overload: AR and AM by application number,
				// otherwise by functional area when it is set, and by case number when it is not.
				if (caseMode.equals("AM") || caseMode.equals("AR")) {
					newCargos = (DcDriverQueueCargo[])newColl.select("findByAppNum");
				}else{
					if (this.getFunctionalAreaCd() != null && StringUtils.isNotEmpty(this.getFunctionalAreaCd())) {
						newCargo.setFunctionalAreaCd(this.getFunctionalAreaCd());
						newCargos = (DcDriverQueueCargo[])newColl.select("findByContextandFunctionalAreaCd");
					} else {
						newCargos = (DcDriverQueueCargo[])newColl.select("findByCaseNum");
					}
				}
				if (newCargos != null && newCargos.length > 0) {
					newCargo = newCargos[0];
				}

				newCargo = getDcDriverQueueCargo(newCargo, visited, queue, currentPage, user, actionId, caseMode);

				newColl.clear();
				newColl.setCargo(newCargo);

				// Update when the lookup found a row, insert otherwise.
				if (newCargos != null && newCargos.length > 0) {
					newColl.update();
				} else {
					newColl.insert();
				}
			}
		} catch (Exception e) {
			// Every failure is logged at level 7 and rethrown to the caller.
			log(7, "Exception in dcDriverBO -> persistDriverQueue() " + e.getMessage(), e);
			throw e;
		}
	}

	public boolean checkifGenericMaintain(Long caseNumber) 
	throws ApplicationException, FrameworkException {
		try {
			boolean result = false;
			DcDriverQueueCargo newCargo;
			DcDriverQueueCargo[] newCargos = null;
			DcDriverQueueCollection newColl;
			newCargo = new DcDriverQueueCargo();
			newColl = new DcDriverQueueCollection();
			newCargo.setCaseNum(caseNumber);
			newColl.clear();
			newColl.setCargo(newCargo);
			newCargos = (DcDriverQueueCargo[])newColl.select("findByCaseNum");
			if (newCargos != null && newCargos.length > 0) {
				newCargo = newCargos[0];
				// Only the first queue row for the case is read, and its switch must be Y for
				// true.
				if (newCargo.getQueueCompleteSw() == 'Y'){
					result = true;
				}
			}
			return result;
		} catch (ApplicationException e) {
			throw e;
		} catch (FrameworkException e) {
			throw e;
		}
	}

    /**
	 * Queries cargo to find out if the application is LIS Application.
	 * @param caseOrAppNum case number or application number
	 * @return boolean
	 */
	public boolean isLISApp(String caseOrAppNum){
		boolean result = false;
		String appNum = "";
		long caseNumber = 0;
		String isLISAppString = "";
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection ssAppRqstColl = null;
		T1001AppRqstCargo [] resultSSAppRqstCargo = null;
		String finderMethod = "";
		try
		{

			// For a case number, the first application returned by findByCaseNumOrderbyReceivedDt
			// decides when its mode is SS or FM (false) or LI (true). Otherwise the request rows
			// for that application are checked with mode LI on the probe.
			if(caseOrAppNum!=null && !"".equals(caseOrAppNum) && caseOrAppNum.indexOf("T")==-1)
				{ // case number is passed as the parameter
					try
					{
						caseNumber = Long.parseLong(caseOrAppNum);
					}
					catch(NumberFormatException ne)
					{
						log(4, "Error in casenumber format  "+ne.getMessage());
					}
					ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
					arAppAidCargo.setCaseNum(Long.valueOf(caseOrAppNum));
					ArApplicationForAidCollection arApplicationForAidCollection =new ArApplicationForAidCollection();
					arApplicationForAidCollection.setCargo(arAppAidCargo);
					ArApplicationForAidCargo [] arApplicationForAidCargos =(ArApplicationForAidCargo[])arApplicationForAidCollection.select("findByCaseNumOrderbyReceivedDt");
					
					if(arApplicationForAidCargos!=null && arApplicationForAidCargos.length > 0)
					{
						appNum = arApplicationForAidCargos[0].getAppNum();
						isLISAppString = arApplicationForAidCargos[0].getAppModeCd();
						if("SS".equalsIgnoreCase(isLISAppString))
							return false;
						else if("FM".equalsIgnoreCase(isLISAppString))
							return false;
						else if("LI".equalsIgnoreCase(arApplicationForAidCargos[0].getAppModeCd())){
							result = true;
							return result;
						}
						
					}
					finderMethod="findByAppNum";
				
			}
			else
			{
				appNum = caseOrAppNum;
				finderMethod="findByAppNum";
				ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
				arAppAidCargo.setAppNum(appNum);
				ArApplicationForAidCollection arApplicationForAidCollection =new ArApplicationForAidCollection();
				arApplicationForAidCollection.setCargo(arAppAidCargo);
				ArApplicationForAidCargo [] arApplicationForAidCargos =(ArApplicationForAidCargo[])arApplicationForAidCollection.select(finderMethod);
				
				if(arApplicationForAidCargos!=null && arApplicationForAidCargos.length > 0)
				{	
					isLISAppString = arApplicationForAidCargos[0].getAppModeCd();
					if("SS".equalsIgnoreCase(isLISAppString))
						return false;
					else if("FM".equalsIgnoreCase(isLISAppString))
						return false;
					else if("LI".equalsIgnoreCase(isLISAppString)){
						result = true;
						return result;
					}
				}
			}
			ssAppRqstCargo = new T1001AppRqstCargo();
			ssAppRqstCargo.setAppNum(appNum);
			ssAppRqstCargo.setAppMode("LI");
			ssAppRqstColl = new T1001AppRqstCollection();
			ssAppRqstColl.add(ssAppRqstCargo);
			// With no request row, the result is true only when the application mode was LI.
			// Otherwise the first row's mode decides: SS or FM give false, LI gives true, and
			// anything else leaves false.
			resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select(finderMethod);
			if (resultSSAppRqstCargo == null || resultSSAppRqstCargo.length <=0)
			{
				if(isLISAppString !=null && "LI".equalsIgnoreCase(isLISAppString)){
					result = true;
					}
				return result;
			}
			if ("SS".equalsIgnoreCase(resultSSAppRqstCargo[0].getAppMode()))
				return false;
			else if ("FM".equalsIgnoreCase(resultSSAppRqstCargo[0].getAppMode()))
				return false;
			else if ("LI".equalsIgnoreCase(resultSSAppRqstCargo[0].getAppMode())){
				result = true;
				return result;
			}
		}
		catch(Exception e)
		{
			// Any failure, including a non-numeric case number at Long.valueOf, is logged and
			// gives false.
			log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: " +e.getMessage(), e);
		}
		return result;
	}

	
	/**
	 * Queries cargo to find out if the application is FM Application.
	 * @param caseOrAppNum case number or application number
	 * @return boolean
	 */
	public boolean isFMApp(String caseOrAppNum){
		boolean result = false;
		String appNum = "";
		String isFMAppString = "";
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection ssAppRqstColl = null;
		T1001AppRqstCargo [] resultSSAppRqstCargo = null;
		String finderMethod = "";
		try
		{
			// Same sequence as isLISApp with FM as the accepted mode: from the application, SS
			// gives false and FM gives true; otherwise the request rows decide.
			if(caseOrAppNum!=null && !"".equals(caseOrAppNum) && caseOrAppNum.indexOf("T")==-1)
			{ // case number is passed as the parameter
				ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
				arAppAidCargo.setCaseNum(Long.valueOf(caseOrAppNum));
				ArApplicationForAidCollection arApplicationForAidCollection =new ArApplicationForAidCollection();
				arApplicationForAidCollection.setCargo(arAppAidCargo);
				ArApplicationForAidCargo [] arApplicationForAidCargos =(ArApplicationForAidCargo[])arApplicationForAidCollection.select("findByCaseNumOrderbyReceivedDt");

				if(arApplicationForAidCargos!=null && arApplicationForAidCargos.length > 0)
				{
					appNum = arApplicationForAidCargos[0].getAppNum();
					isFMAppString= arApplicationForAidCargos[0].getAppModeCd();
					if("SS".equalsIgnoreCase(isFMAppString))
						return false;
					else if("FM".equalsIgnoreCase(arApplicationForAidCargos[0].getAppModeCd())){
						result = true;
						return result;
					}
				} 
				finderMethod="findByAppNum";
			}
			else
			{
				appNum = caseOrAppNum;
				finderMethod="findByAppNum";
				ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
				arAppAidCargo.setAppNum(appNum);
				ArApplicationForAidCollection arApplicationForAidCollection =new ArApplicationForAidCollection();
				arApplicationForAidCollection.setCargo(arAppAidCargo);
				ArApplicationForAidCargo [] arApplicationForAidCargos =(ArApplicationForAidCargo[])arApplicationForAidCollection.select(finderMethod);
				if(arApplicationForAidCargos!=null && arApplicationForAidCargos.length > 0)
				{	
					isFMAppString = arApplicationForAidCargos[0].getAppModeCd();
					if("SS".equalsIgnoreCase(isFMAppString))
						return false;
					else if("FM".equalsIgnoreCase(isFMAppString))
					{
						result = true;
						return result;
				}
              }

			}
			ssAppRqstCargo = new T1001AppRqstCargo();
			ssAppRqstCargo.setAppNum(appNum);
			ssAppRqstCargo.setAppMode("FM");				
			ssAppRqstColl = new T1001AppRqstCollection();
			ssAppRqstColl.add(ssAppRqstCargo);
			resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select(finderMethod);
			if (resultSSAppRqstCargo == null || resultSSAppRqstCargo.length <=0){
				if(isFMAppString != null && "FM".equalsIgnoreCase(isFMAppString)){
					result = true;
				}
				return result;
			}
			if ("SS".equalsIgnoreCase(resultSSAppRqstCargo[0].getAppMode()))
				return false;
			else if ("FM".equalsIgnoreCase(resultSSAppRqstCargo[0].getAppMode())){
				result = true;
				return result;
			}
		}
		catch(Exception e)
		{
			log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: " +e.getMessage(), e);
		}
		return result;
	}
	
	
  /**
	 * Queries cargo to find out if the application is Self Service Application.
	 * @param caseOrAppNum case number or application number
	 * @return boolean
	 */
	public boolean isSSAppMode(String caseOrAppNum){
		boolean result = false;
		String appNum = "";
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection ssAppRqstColl = null;
		T1001AppRqstCargo [] resultSSAppRqstArr = null;
		T1001AppRqstCargo resultSSAppRqstCargo = null;
		String finderMethod = "";
		try
		{

			// A case number is checked against its request rows: any SS row of type A gives true,
			// and rows without one give false. Only when there are no rows is the case's
			// application found and its request rows checked the same way.
			if(caseOrAppNum!=null && !"".equals(caseOrAppNum) && caseOrAppNum.indexOf('T')==-1)
			{ // case number is passed as the parameter
				ssAppRqstCargo = new T1001AppRqstCargo();
				ssAppRqstCargo.setCaseNum(caseOrAppNum); 
				ssAppRqstColl = new T1001AppRqstCollection();
				ssAppRqstColl.add(ssAppRqstCargo);
				resultSSAppRqstArr = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
				if(resultSSAppRqstArr!=null && resultSSAppRqstArr.length > 0)
				{
					for(int i=0;i<resultSSAppRqstArr.length;i++){
						resultSSAppRqstCargo=resultSSAppRqstArr[i];
					if("SS".equalsIgnoreCase(resultSSAppRqstCargo.getAppMode()) && "A".equalsIgnoreCase(resultSSAppRqstCargo.getAppTyp())){
						result = true;
						return result;
					}
					}
					return result;
				}else{
					ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
					arAppAidCargo.setCaseNum(Long.valueOf(caseOrAppNum));
					ArApplicationForAidCollection arApplicationForAidCollection =new ArApplicationForAidCollection();
					arApplicationForAidCollection.setCargo(arAppAidCargo);
					ArApplicationForAidCargo [] arApplicationForAidCargos =(ArApplicationForAidCargo[])arApplicationForAidCollection.select("findByCaseNum");
					if(arApplicationForAidCargos!=null && arApplicationForAidCargos.length > 0){
							appNum = arApplicationForAidCargos[0].getAppNum();
							finderMethod="findByAppNum";
					}
				}
			}
			else
			{
				appNum = caseOrAppNum;
				finderMethod="findByAppNum";
			}
			ssAppRqstCargo = new T1001AppRqstCargo();
			ssAppRqstCargo.setAppNum(appNum);
			ssAppRqstColl = new T1001AppRqstCollection();
			ssAppRqstColl.add(ssAppRqstCargo);
			resultSSAppRqstArr = (T1001AppRqstCargo[]) ssAppRqstColl.select(finderMethod);
			if(resultSSAppRqstArr!=null && resultSSAppRqstArr.length > 0)
			{
				for(int i=0;i<resultSSAppRqstArr.length;i++){
					resultSSAppRqstCargo=resultSSAppRqstArr[i];
					if("SS".equalsIgnoreCase(resultSSAppRqstCargo.getAppMode()) && "A".equalsIgnoreCase(resultSSAppRqstCargo.getAppTyp())){
					result = true;
					return result;
					}
				}
				return result;
			}
		}
		catch(Exception e)
		{
			log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: " +e.getMessage(), e);
		}
		return result;
	}
	
	
	 /**
		 * Queries cargo to find out if the case has an application of type R with status S.
		 * @param caseNum case number
		 * @return boolean
		 */
		public boolean isRMBApplication(String caseNum){
			boolean result = false;
			T1001AppRqstCargo ssAppRqstCargo  = null;
			T1001AppRqstCollection ssAppRqstColl = null;
			T1001AppRqstCargo[] resultSSAppRqstCargo = null;
			
			try
			{
				// Application numbers, null and empty values give false without a lookup.
				// Otherwise the first request row with status S and type R gives true.
				if(caseNum!=null && !"".equals(caseNum) && caseNum.indexOf('T')==-1)
				{ // case number is passed as the parameter
					ssAppRqstCargo = new T1001AppRqstCargo();
					ssAppRqstColl= new T1001AppRqstCollection();
					ssAppRqstCargo.setCaseNum(caseNum); 
					
					ssAppRqstColl= new T1001AppRqstCollection();
					ssAppRqstColl.add(ssAppRqstCargo);
					resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
					if(resultSSAppRqstCargo!=null && resultSSAppRqstCargo.length > 0)
					{
						for(int i=0;i<resultSSAppRqstCargo.length;i++){
							ssAppRqstCargo=resultSSAppRqstCargo[i];
						if("S".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd())) && "R".equalsIgnoreCase(
								ssAppRqstCargo.getAppTyp()))
						{

							result = true;
							return result;
						}
						
					}
					return result;
				}
				}
			}
			catch(Exception e)
			{
				log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: " +e.getMessage(), e);
			}
			return result;
		}



		/**********************************************************************
		 * <p>
		 * This method will compute the comparison date and the potential
		 * validation code for the Revert to Open transaction of a closed case.
		 * @param caseNum - long
		 * @param caseProgCargoArr - DcCaseProgramCargo[]
		 * @param user - User
		 * @return Map holding "comparisonDate" and "validationCode"
		 * </p>*********************************************************************
		 */
		
		public Map getRevertToOpenComparisonDateForClosedCaseProgram(long caseNum, DcCaseProgramCargo[] caseProgCargoArr, User user) throws ApplicationException, FrameworkException, EDBCException
		{
			log(7, "Inside getRevertToOpenComparisonDateForClosedCaseProgram method for Case# " + caseNum);
			Map<String, Object> resultMap = new HashMap<>();
			Timestamp comparisonDate = null;
			Timestamp tanfDate = null;
			Timestamp hccDate = null;
			ArrayList<Timestamp> tsArr = new ArrayList<Timestamp>();
			// TANF counts only when the case has a TF program and one of these closure reasons; MA
			// counts whenever it is present. The later of the two dates becomes the comparison
			// date.
			String[] edReasonCds = { "ED0715", "ED0145", "ED1005", "ED1035", "ED0425" };
			// Disposition dates are read only for programs in terminated status.
			Map<String, Timestamp> dispDtMap = getDispositionDtForProg(caseNum,caseProgCargoArr,"TN");
			if(isProgPresentForCasePrograms("TF", caseProgCargoArr) && isClosureReasonForCase(caseNum, edReasonCds)){
				if(dispDtMap.containsKey("TF") && null != dispDtMap.get("TF")){
				// The TANF date is the last day of the month of its disposition date.
				tanfDate = DateComparisons.getLastDayOfDate(dispDtMap.get("TF"));
				tsArr.add(tanfDate); 
				log(7, "Comparison date from TANF is " + tanfDate);
			}}
			if(isProgPresentForCasePrograms("MA", caseProgCargoArr)){
				if(dispDtMap.containsKey("MA") && null != dispDtMap.get("MA")){
				// The HCC date is three business days after the MA disposition date, and is
				// replaced for users with the role key.
				hccDate = FwCalendar.getTimestampAfterNBusinessDays(dispDtMap.get("MA"), 3);
				if (user.isApplicationRoleWithKey(String.valueOf(500050L))) {
					// December 31, 2999
					hccDate = new Timestamp(1099, 11, 31, 0, 0, 0, 0);
				}
				tsArr.add(hccDate); 
				log(7, "Comparison date from HCC is " + hccDate);
			}}
			comparisonDate = getMaxTimestampFromArray(tsArr);
			log(7, "Final Comparison date for Revert To Open Closed Case# " + caseNum + " is " + comparisonDate);
			String validationCode = null;
			// 13503 is set when the comparison date matches the HCC date and 13510 when it matches
			// TANF; TANF wins when both match, because it is assigned last. No date at all gives
			// 13509. For example, a TANF month-end date later than the HCC date gives 13510.
			if(null != comparisonDate){
				if(null != hccDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, hccDate)){
					validationCode = "13503";
				}
				if((null != tanfDate) && (null != comparisonDate) && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, tanfDate)){
					validationCode = "13510";
				}
			}else{
				validationCode = "13509";
			}
			
			log(7, "Potential Validation Code for Revert To Open Closed Case# " + caseNum + " is " + validationCode);
			
			resultMap.put("comparisonDate", comparisonDate);
			resultMap.put("validationCode", validationCode);
			log(7, "Exiting getRevertToOpenComparisonDateForClosedCaseProgram method for Case# " + caseNum);
			return resultMap;
		}
		
		private Map<String, Timestamp> getDispositionDtForProg(long caseNum, DcCaseProgramCargo[] caseProgCargoArr, String progStatusCd) throws ApplicationException, FrameworkException{
			List<String> progList = new ArrayList<>();
			DcCaseProgramCargo cargo = null;
			Map<String, Timestamp> returnMap = new HashMap<>();
			// Collects the program codes whose status equals progStatusCd; the case program array
			// must be non-null.
			for(int i=0; i<caseProgCargoArr.length; i++){
				cargo = caseProgCargoArr[i];
				if(progStatusCd .equals(cargo.getProgStatusCd()))
					progList.add(cargo.getProgCd());
			}
			EdEligibilityCollection eligColl = null;
			EdEligibilityCargo eligCargo = null;
			if(null != progList && progList.size()>0){
				// One probe is reused for each program, with CG status DN; MA has its own finder.
				// Only the first row's disposition eligibility begin date is kept, keyed by that
				// row's program code, and programs without a date are left out.
				eligColl = new EdEligibilityCollection();
				eligCargo = new EdEligibilityCargo();
				EdEligibilityCargo[] eligArr = null;
				for(int j=0; j<progList.size(); j++){
					eligCargo.setProgramCd(progList.get(j));
					eligCargo.setCaseNum(caseNum);
					eligCargo.setCgStatusCd("DN");
					eligColl.setCargo(eligCargo);
					if("MA".equals(progList.get(j))){
					eligArr = (EdEligibilityCargo[])eligColl.select("findByProgStatusCodeMA");
					}else{
						eligArr = (EdEligibilityCargo[])eligColl.select("findByProgStatusCode");
					}
					if(null != eligArr && eligArr.length > 0 && null != eligArr[0].getDispositionEligBegDt())
						returnMap.put(eligArr[0].getProgramCd(), eligArr[0].getDispositionEligBegDt());
				}
			}
			return returnMap;			
		}
		
		/**********************************************************************
		 * <p>
		 * This method will retrieve the latest terminated Case Programs for the given Case Number.
		 * @param caseNum - long
		 * @return DcCaseProgramCargo[]
		 * </p>*********************************************************************
		 */
		public DcCaseProgramCargo[] getClosedCaseProgramsForCase(long caseNum) throws ApplicationException, FrameworkException{
			log(7, "Inside getClosedCaseProgramsForCase method for Case# " + caseNum);
			DcCaseProgramCargo[] resultsArr = null;
			DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
			DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
			caseProgCargo.setCaseNum(caseNum);			
			caseProgColl.setCargo(caseProgCargo);
			DcCaseProgramCargo[] caseProgCargoArr = (DcCaseProgramCargo[])caseProgColl.select("findByCaseTerminatedLatest");
			// Never returns null: no rows give an empty array, so callers can loop without a null
			// check.
			if(null != caseProgCargoArr && caseProgCargoArr.length > 0){
				resultsArr = caseProgCargoArr;
			}else{
				resultsArr = new DcCaseProgramCargo[0];
			}
			log(7, "Obtained " + resultsArr.length + " records of Closed Case Programs for Case# " + caseNum);
			log(7, "Exiting getClosedCaseProgramsForCase method for Case# " + caseNum);
			return resultsArr;			
		}//getClosedCaseProgramsForCase()
		

		/**********************************************************************
		 * <p>
		 * This method will determine whether a caseprogram of given program code 
		 * is present in given caseProg array. 
		 * @param progCd - String
		 * @param caseProgCargoArr - DcCaseProgramCargo[]
		 * @return boolean
		 * </p>*********************************************************************
		 */
		public boolean isProgPresentForCasePrograms(String progCd, DcCaseProgramCargo[] caseProgCargoArr){
			log(7, "Inside isProgPresentForCasePrograms method for Program Code " + progCd);
			boolean result = false;
			// A null program code gives false. Matching ignores case and stops at the first hit.
			// The array must be non-null.
			if(null != progCd){
				for(DcCaseProgramCargo caseProgCargo : caseProgCargoArr){
					if(progCd.equalsIgnoreCase(caseProgCargo.getProgCd())){
						log(7, "Found Case Program record from Results for Program Code " + progCd);
						result = true;
						break;
					}
				}
			}
			log(7, "Exiting isProgPresentForCasePrograms method for Program Code " + progCd);
			return result;
		}//isProgPresentForCasePrograms()
		
		/**********************************************************************
		 * <p>
		 * This method will retrieve caseProgCargo for a given progCd from given caseProg array.
		 * @param progCd - String
		 * @param caseProgCargoArr - DcCaseProgramCargo[]
		 * @return DcCaseProgramCargo
		 * </p>*********************************************************************
		 */
		public DcCaseProgramCargo getRecordForProgFromCaseProgArray(String progCd, DcCaseProgramCargo[] caseProgCargoArr){
			log(7, "Inside getRecordForProgFromCaseProgArray method for Program Code " + progCd);
			DcCaseProgramCargo result = null;
			// Returns the first program row with the code, ignoring case, or null.
			if(null != progCd){
				for(DcCaseProgramCargo caseProgCargo : caseProgCargoArr){
					if(progCd.equalsIgnoreCase(caseProgCargo.getProgCd())){
						log(7, "Found Case Program record from Array for Program Code " + progCd);
						result = caseProgCargo;
						break;
					}
				}
			}
			log(7, "Exiting getRecordForProgFromCaseProgArray method for Program Code " + progCd);
			return result;
		}//getRecordForProgFromCaseProgArray()

	public Map getRevertToOpenComparisonDateForDeniedCaseProgram(long caseNum, User user) throws ApplicationException, FrameworkException, EDBCException {
		log(7,"Inside getRevertToOpenComparisonDateForDeniedCaseProgram method for Case# "+caseNum);
		Map<String, Object> resultMap = new HashMap<String, Object>();
		Timestamp comparisonDate = null;
		Timestamp tanfDate = null;
		Timestamp hccDate = null;
		Timestamp snapDate = null;
		Timestamp ccapDate = null;
		Timestamp liheapDate = null;
		ArrayList<Timestamp> tsArr = new ArrayList<Timestamp>();

		DcCaseProgramCargo[] caseProgCargoArr = getClosedCaseProgramsForCase(caseNum);
		String[] edReasonCds = {"ED0150"};
		// True when the case has closure reason ED0150. It then moves the CCAP, SNAP and LIHEAP
		// dates to 30 days after the first application's received date; for example, a date
		// received on the 10th of a 30-day month gives the 10th of the next month.
		boolean infoNotProvided = isClosureReasonForCase(caseNum, edReasonCds);
		ArApplicationForAidCollection arAppColl = new ArApplicationForAidCollection();
		Object[] arParms = {new Long(caseNum)};
		ArApplicationForAidCargo[] arAppCargoArr = (ArApplicationForAidCargo[]) arAppColl.select("findByCaseNum", arParms);

		// Disposition dates here come from programs in denied status.
		Map<String, Timestamp> dispDtMap = getDispositionDtForProg(caseNum, caseProgCargoArr, "DN");

		if(isProgPresentForCasePrograms("TF", caseProgCargoArr) && dispDtMap.containsKey("TF"))
			if(null != (tanfDate = dispDtMap.get("TF"))) {
				tsArr.add(tanfDate);
				log(7,"Comparison date from TANF is "+tanfDate);
			}

		if(isProgPresentForCasePrograms("MA", caseProgCargoArr) && dispDtMap.containsKey("MA")) {
			hccDate = dispDtMap.get("MA");
			if(user.isApplicationRoleWithKey(String.valueOf(500050L)))
				hccDate = new Timestamp(1099, 11, 31, 0, 0, 0, 0);
			if(null != hccDate) {
				tsArr.add(hccDate);
				log(7,"Comparison date from HCC is "+hccDate);
			}
		}

		if(isProgPresentForCasePrograms("CD", caseProgCargoArr) && dispDtMap.containsKey("CD")) {
			ccapDate = dispDtMap.get("CD");
			if(infoNotProvided && null != arAppCargoArr && arAppCargoArr.length > 0)
				ccapDate = DateComparisons.addDays(arAppCargoArr[0].getAppRecvdDt(), 30);
			if(null != ccapDate) {
				tsArr.add(ccapDate);
				log(7,"Comparison date from CCAP is "+ccapDate);
			}
		}

		if(isProgPresentForCasePrograms("FS", caseProgCargoArr) && dispDtMap.containsKey("FS")) {
			snapDate = dispDtMap.get("FS");
			if(infoNotProvided && null != arAppCargoArr && arAppCargoArr.length > 0)
				snapDate = DateComparisons.addDays(arAppCargoArr[0].getAppRecvdDt(), 30);
			if(null != snapDate) {
				tsArr.add(snapDate);
				log(7,"Comparison date from SNAP is "+snapDate);
			}
		}

		if(isProgPresentForCasePrograms("LI", caseProgCargoArr) && dispDtMap.containsKey("LI")) {
			liheapDate = dispDtMap.get("LI");
			if(infoNotProvided && null != arAppCargoArr && arAppCargoArr.length > 0)
				liheapDate = DateComparisons.addDays(arAppCargoArr[0].getAppRecvdDt(), 30);
			if(null != liheapDate) {
				tsArr.add(liheapDate);
				log(7,"Comparison date from LIHEAP is "+liheapDate);
			}
		}

		comparisonDate = getMaxTimestampFromArray(tsArr);
		log(7,"Final Comparison date for Revert To Open Denied Case# "+caseNum+" is "+comparisonDate);

		String validationCode = null;
		// 13511 is set when the comparison date matches a SNAP, CCAP or LIHEAP date and ED0150
		// applies, and 13506 otherwise. A match with the HCC or TANF date then forces 13506, and
		// no date at all also gives 13506.
		if(null != comparisonDate) {
			if((null != snapDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, snapDate)) ||
					(null != ccapDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, ccapDate)) ||
					(null != liheapDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, liheapDate)))
				validationCode = infoNotProvided? "13511" : "13506";
			if((null != hccDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, hccDate)) ||
					(null != tanfDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, tanfDate)))
				validationCode = "13506";
		}else {
			validationCode = "13506";
		}
		log(7,"Potential Validation Code for Revert To Open Denied Case# "+caseNum+" is "+validationCode);

		resultMap.put("comparisonDate", comparisonDate);
		resultMap.put("validationCode", validationCode);
		log(7,"Exiting getRevertToOpenComparisonDateForDeniedCaseProgram method for Case# "+caseNum);
		return resultMap;
	}

	public static Timestamp getMaxTimestampFromArray(ArrayList<Timestamp> tsArr) throws EDBCException {
		Debug.println("Inside getMaxTimestampFromArray method with Array Size "+tsArr.size());
		Timestamp result = null;

		if(null != tsArr) {
			// Starts from the first element and replaces the result with each later element for
			// which dateGTEQDateInTimestamp(result, element) is false, so ties keep the earlier
			// element. An empty list gives null.
			result = tsArr.size() > 0? tsArr.get(0) : null; 
			for(int i=1; i < tsArr.size(); i++) {
				if(!DateComparisons.dateGTEQDateInTimestamp(result, tsArr.get(i)))
					result = tsArr.get(i);
			}
		}
		Debug.println("Max Timestamp Value is "+tsArr.toString());
		Debug.println("Exiting getMaxTimestampFromArray method");
		return result;
	}

	public boolean isInitiateReviewAllowed(VEdEligibilityRecertDatesCargo[] recertCargoArr, DcCaseProgramCargo[] caseProgCargoArr) throws Exception {
		log(7,"Inside isInitiateReviewAllowed method");
		boolean result = false;
		// The recert array must hold at least one row; its first row's case number is used only
		// for logging.
		long caseNum = recertCargoArr[0].getT1CaseNum();
		Debug.println("Case# "+caseNum);
		// Each program is judged on its latest recert row, and both MA groups are checked against
		// the same MA case program. Review may start when any one program allows it.
		Map<String, VEdEligibilityRecertDatesCargo> progCargoMap = getVEdCaseRecertDatesCargosForProg(recertCargoArr);
		boolean acaAllowFlag = canAllowInitiateReviewForACA(progCargoMap.get("MA_ACA"), getRecordForProgFromCaseProgArray("MA", caseProgCargoArr));
		Debug.println("Allow Initiate Review for Medicaid - ACA : "+acaAllowFlag);
		boolean nonAcaAllowFlag = canAllowInitiateReviewForNonACA(progCargoMap.get("MA_NonACA"), getRecordForProgFromCaseProgArray("MA", caseProgCargoArr));
		Debug.println("Allow Initiate Review for Medicaid - Non-ACA : "+nonAcaAllowFlag);
		boolean snapAllowFlag = canAllowInitiateReviewForSNAP(progCargoMap.get("FS"), getRecordForProgFromCaseProgArray("FS", caseProgCargoArr));
		Debug.println("Allow Initiate Review for SNAP : "+snapAllowFlag);
		boolean tanfAllowFlag = canAllowInitiateReviewForTANF(progCargoMap.get("TF"), getRecordForProgFromCaseProgArray("TF", caseProgCargoArr));
		Debug.println("Allow Initiate Review for TANF : "+tanfAllowFlag);
		boolean ccapAllowFlag = canAllowInitiateReviewForCCAP(progCargoMap.get("CD"), getRecordForProgFromCaseProgArray("CD", caseProgCargoArr));
		Debug.println("Allow Initiate Review for CCAP : "+ccapAllowFlag);
		result = acaAllowFlag || nonAcaAllowFlag || snapAllowFlag || tanfAllowFlag || ccapAllowFlag;
		Debug.println("Final Result for Allow Initiate Review for Case# "+caseNum+" is : "+result);
		log(7,"Exiting isInitiateReviewAllowed method with Result "+result);
		return result;
	}

	public Map getVEdCaseRecertDatesCargosForProg(VEdEligibilityRecertDatesCargo[] recertCargoArr) throws Exception {
		log(7,"Inside getVEdCaseRecertDatesCargosForProg method");
		Map<String, VEdEligibilityRecertDatesCargo> result = new HashMap<String, VEdEligibilityRecertDatesCargo>();
		// Rows of other programs are ignored; each MA row costs one eligibility query in
		// isMedicaidACAType.
		for(VEdEligibilityRecertDatesCargo recertCargo : recertCargoArr) {
			if("TF".equalsIgnoreCase(recertCargo.getT2ProgramCd()))
				compareDatesPopulateCargo(recertCargo, result, "TF");
			else if("FS".equalsIgnoreCase(recertCargo.getT2ProgramCd()))
				compareDatesPopulateCargo(recertCargo, result, "FS"); 
			else if("CD".equalsIgnoreCase(recertCargo.getT2ProgramCd()))
				compareDatesPopulateCargo(recertCargo, result, "CD"); 
			else if("MA".equalsIgnoreCase(recertCargo.getT2ProgramCd())) {
				if(isMedicaidACAType(recertCargo))
					compareDatesPopulateCargo(recertCargo, result, "MA_ACA");
				else
					compareDatesPopulateCargo(recertCargo, result, "MA_NonACA");
			}
		}
		log(7,"Exiting getVEdCaseRecertDatesCargosForProg method");
		return result;
	}

	public boolean isMedicaidACAType(VEdEligibilityRecertDatesCargo recertCargo) throws Exception {
		log(7,"Inside isMedicaidACAType method");
		boolean isACAType = false;
		EdEligibilityCollection edEligColl = new EdEligibilityCollection();
		EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
		edEligCargo.setEdgNum(recertCargo.getT1EdgNum());
		edEligCargo.setProgramCd("MA");
		edEligColl.setCargo(edEligCargo);

		EdEligibilityCargo[] edEligCargoArr = (EdEligibilityCargo[]) edEligColl.select("findByEdgNumberPgm");

		if(null != edEligCargoArr && edEligCargoArr.length > 0) {
			for(EdEligibilityCargo eligCargo : edEligCargoArr) {
				// A row counts as ACA when it is current A, has no payment end date, and its type
				// of assistance has TOATYPE ACA in the EDTOA table. One such row is enough.
				if(eligCargo.getCurrentEligInd() == 'A' && eligCargo.getPaymentEndDt() == null) {
					String toaCd = eligCargo.getTypeOfAssistanceCd();
					if(null != toaCd) {
						String toaType = (String) FwReferenceTableManager.getValuesForCode(true, "EDTOA", toaCd).getRefrTableAddiData().get("TOATYPE");
						if("ACA".equalsIgnoreCase(toaType)) {
							Debug.println("Found ACA Type Medicaid Record.");
							isACAType = true;
						}
					}
				}
			}
		}
		Debug.println("Final Result for isMedicaidACAType is : "+isACAType);
		log(7,"Exiting isMedicaidACAType method with Result "+isACAType);
		return isACAType;
	}

	public void compareDatesPopulateCargo(VEdEligibilityRecertDatesCargo recertCargo, Map result, String key) throws EDBCException {
		log(7,"Inside compareDatesPopulateCargo method");
		// The stored row is replaced when the new due date passes dateGTEQDateInTimestamp against
		// it, so on equal dates the later row wins.
		if(null != result.get(key)) {
			VEdEligibilityRecertDatesCargo tempRecertCargo = (VEdEligibilityRecertDatesCargo) result.get(key);
			if(FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), tempRecertCargo.getRecertReviewDueDt())) {
				result.put(key, recertCargo);
				log(7,"Updated Cargo for greater Review Due Date value");
			}
		}
		else
			result.put(key, recertCargo);
		log(7,"Exiting compareDatesPopulateCargo method");
	}

	public boolean canAllowInitiateReviewForACA(VEdEligibilityRecertDatesCargo recertCargo, DcCaseProgramCargo caseProgCargo) throws EDBCException {
		log(7,"Inside canAllowInitiateReviewForACA method");
		boolean result = false;
		// Needs a received packet and a program status date. Then either getDaysBetween of the
		// status date and the packet date is at most 90, or the due date passes
		// dateGTEQDateInTimestamp against the packet date; a reported 73 passes, while 91 passes
		// only through the due-date test.
		if(null != recertCargo && null != caseProgCargo && recertCargo.getReviewPacketReceivedDt() != null && caseProgCargo.getProgStatusDt() != null
				&& (FwDateComparisons.getDaysBetween(caseProgCargo.getProgStatusDt(), recertCargo.getReviewPacketReceivedDt()) <= 90
						||  FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), recertCargo.getReviewPacketReceivedDt())))
			result = true;
		log(7,"Exiting canAllowInitiateReviewForACA method with Result "+result);
		return result;
	}

	public boolean canAllowInitiateReviewForNonACA(VEdEligibilityRecertDatesCargo recertCargo, DcCaseProgramCargo caseProgCargo) throws EDBCException {
		log(7,"Inside canAllowInitiateReviewForNonACA method");
		boolean result = false;
		// Same shape as the ACA rule, with a limit of 3 days instead of 90.
		if(null != recertCargo && null != caseProgCargo && recertCargo.getReviewPacketReceivedDt() != null && caseProgCargo.getProgStatusDt() != null
				&& (FwDateComparisons.getDaysBetween(caseProgCargo.getProgStatusDt(), recertCargo.getReviewPacketReceivedDt()) <= 3
						||  FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), recertCargo.getReviewPacketReceivedDt())))
			result = true;
		log(7,"Exiting canAllowInitiateReviewForNonACA method with Result "+result);
		return result;
	}

	public boolean canAllowInitiateReviewForSNAP(VEdEligibilityRecertDatesCargo recertCargo, DcCaseProgramCargo caseProgCargo) throws EDBCException {
		log(7,"Inside canAllowInitiateReviewForSNAP method");
		boolean result = false;
		// The packet must fall on or before one month after the program status date, or on or
		// before the review due date, in the sense of dateGTEQDateInTimestamp.
		if(null != recertCargo && null != caseProgCargo && recertCargo.getReviewPacketReceivedDt() != null && caseProgCargo.getProgStatusDt() != null
				&& (FwDateComparisons.dateGTEQDateInTimestamp(FwDateComparisons.addMonths(caseProgCargo.getProgStatusDt(), 1), recertCargo.getReviewPacketReceivedDt())
						||  FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), recertCargo.getReviewPacketReceivedDt())))
			result = true;
		log(7,"Exiting canAllowInitiateReviewForSNAP method with Result "+result);
		return result;
	}

	public boolean canAllowInitiateReviewForTANF(VEdEligibilityRecertDatesCargo recertCargo, DcCaseProgramCargo caseProgCargo) throws EDBCException {
		log(7,"Inside canAllowInitiateReviewForTANF method");
		boolean result = false;
		// All three must hold: the due date is not before the packet, and the last day of the
		// month after the program status date is not before either the packet or the current
		// moment. With a status date in one month, the limit is the last day of the next month.
		if(null != recertCargo && null != caseProgCargo && recertCargo.getReviewPacketReceivedDt() != null && recertCargo.getRecertReviewDueDt() != null 
				&& FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), recertCargo.getReviewPacketReceivedDt()) 
				&& FwDateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfNextMonth(caseProgCargo.getProgStatusDt()), recertCargo.getReviewPacketReceivedDt())
				&& FwDateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfNextMonth(caseProgCargo.getProgStatusDt()), FwCalendar.getInstance().getDate().getTimestamp()))
			result = true;
		log(7,"Exiting canAllowInitiateReviewForTANF method with Result "+result);
		return result;
	}

	public boolean canAllowInitiateReviewForCCAP(VEdEligibilityRecertDatesCargo recertCargo, DcCaseProgramCargo caseProgCargo) throws EDBCException {
		log(7,"Inside canAllowInitiateReviewForCCAP method");
		boolean result = false;
		// Same three conditions as the TANF rule.
		if(null != recertCargo && null != caseProgCargo && recertCargo.getReviewPacketReceivedDt() != null && recertCargo.getRecertReviewDueDt() != null 
				&& FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), recertCargo.getReviewPacketReceivedDt()) 
				&& FwDateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfNextMonth(caseProgCargo.getProgStatusDt()), recertCargo.getReviewPacketReceivedDt())
				&& FwDateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfNextMonth(caseProgCargo.getProgStatusDt()), FwCalendar.getInstance().getDate().getTimestamp()))
			result = true;
		log(7,"Exiting canAllowInitiateReviewForCCAP method with Result "+result);
		return result;
	}

	public boolean isClosedDueToNoReview(DcCaseProgramCargo[] caseProgCargoArr) throws FrameworkException, ApplicationException {
		log(7,"Inside isClosedDueToNoReview method");
		boolean result = false;
		if(null != caseProgCargoArr && caseProgCargoArr.length > 0) {
			// The case number comes from the first program row; 0 gives false without a lookup.
			long caseNum = caseProgCargoArr[0].getCaseNum();
			if(caseNum != 0) {
				String[] noReviewReasonCds = {"ED0075", "ED0690"};
				EdEligNoticeReasonsCollection edReasonsColl = new EdEligNoticeReasonsCollection();
				Object[] parms = {caseNum, noReviewReasonCds};
				EdEligNoticeReasonsCargo[] edReasonsCargoArr = (EdEligNoticeReasonsCargo[]) edReasonsColl.select("fetchForReasonCodesForCase", parms);
				if(null != edReasonsCargoArr && edReasonsCargoArr.length > 0) {
					boolean hccNoReview = false, otherProgNoReview = false;
					for(EdEligNoticeReasonsCargo edReasonsCargo : edReasonsCargoArr) {
						String reasonCd = edReasonsCargo.getFailureReasonCode();
						if(null != reasonCd) {
							// Reason codes are matched by substring, so a field containing ED0075
							// anywhere counts. ED0075 counts only when the case has MA, and ED0690
							// only when it has FS, TF, CD or LI.
							if(reasonCd.indexOf("ED0075") != -1) {
								Debug.println("Found HCC No Review Reason Code ED0075");
								hccNoReview = true;
							}
							else if(reasonCd.indexOf("ED0690") != -1) {
								Debug.println("Found Non-HCC No Review Reason Code ED0690");
								otherProgNoReview = true;
							}
						}
					}
					if(hccNoReview && isProgPresentForCasePrograms("MA", caseProgCargoArr)) {
						Debug.println("No Review Reason for HCC is true.");
						result = true;
					}
					if(otherProgNoReview && (isProgPresentForCasePrograms("FS", caseProgCargoArr) || isProgPresentForCasePrograms("TF", caseProgCargoArr) || isProgPresentForCasePrograms("CD", caseProgCargoArr) || isProgPresentForCasePrograms("LI", caseProgCargoArr))) {
						Debug.println("No Review Reason for Other Programs is true.");
						result = true;
					}
				}
			}
		}
		log(7,"Exiting isClosedDueToNoReview method with Result "+result);
		return result;
	}

	/**
	 * Retrieves the case programs from the provided array whose closure is not due to 'FAILURE TO REVIEW'
	 *  
	 * @return DcCaseProgramCollection
	 * @throws FrameworkException, ApplicationException
	 */
	public DcCaseProgramCollection fetchCaseProgramsNotClosedDueToNoReview(DcCaseProgramCargo[] caseProgCargoArr)
		throws FrameworkException, ApplicationException {
		log(7, "Inside fetchCaseProgramsNotClosedDueToNoReview method");
		
		// Programs other than MA, FS, TF, CD and LI are never included in the result. An empty
		// array or case number 0 gives an empty collection.
		DcCaseProgramCollection filteredCaseProgColl = new DcCaseProgramCollection();
		
		boolean hccNoReview = false;
		boolean otherProgNoReview = false;
		
		boolean snapNoReview = false;
		boolean tanfNoReview = false;
		boolean ccapNoReview = false;
		boolean liheapNoReview = false;
		
		if(null != caseProgCargoArr && caseProgCargoArr.length > 0) {
			//Get the case number/
			long caseNum = caseProgCargoArr[0].getCaseNum();
			
			if(caseNum != 0) {
				//No review reason codes
				String[] noReviewReasonCds = new String[]{"ED0075", "ED0690"};
				
				//Fetch the failure reason records with reason codes
				EdEligNoticeReasonsCollection edReasonsColl = new EdEligNoticeReasonsCollection();
				Object[] parms = new Object[] { caseNum, noReviewReasonCds };
				EdEligNoticeReasonsCargo[] edReasonsCargoArr = (EdEligNoticeReasonsCargo[]) edReasonsColl.select("fetchForReasonCodesForCase", parms);
				
				if(null != edReasonsCargoArr && edReasonsCargoArr.length > 0) {
					Set<Long> edgTraceIdSet = new HashSet<Long>();
					
					for(EdEligNoticeReasonsCargo edReasonsCargo : edReasonsCargoArr) {
						String reasonCd = edReasonsCargo.getFailureReasonCode();
						if(null != reasonCd) {
							if(reasonCd.indexOf("ED0075") != -1) {
								Debug.println("Found HCC No Review Reason Code ED0075");
								hccNoReview = true;
							} else if (reasonCd.indexOf("ED0690") != -1) {
								Debug.println("Found Non-HCC No Review Reason Code ED0690");
								otherProgNoReview = true;
								// ED0690 rows contribute their eligibility trace ids. The set
								// removes repeats before the ids are joined; for example, 12 and
								// 15 give 12,15.
								edgTraceIdSet.add(edReasonsCargo.getEdgTraceId());
							}
						}
					}
					
					if(otherProgNoReview) {
						StringBuffer edgTraceIdList = new StringBuffer();
						Iterator<Long> edgTraceIdItr = edgTraceIdSet.iterator();
						
						while(edgTraceIdItr.hasNext()){
							if(edgTraceIdList.length() > 0) {
								edgTraceIdList.append(",");
							}
							
							edgTraceIdList.append(edgTraceIdItr.next());
						}
						
						//Fetch the program codes for the non-HCC trace ids
						EdEligibilityCollection edEligColl = new EdEligibilityCollection();
						// The trace id list and the current moment are finder arguments; each
						// program code returned marks that program as closed for no review.
						Object[] edParms = new Object[] { caseNum, new Timestamp(FwDate.getInstance().getTimeInMillis()), edgTraceIdList.toString()};
						EdEligibilityCargo[] edEligCargos = (EdEligibilityCargo[]) edEligColl.select("findByTraceIdList", edParms);
						
						if(null != edEligCargos && edEligCargos.length > 0) {
							for(EdEligibilityCargo edEligCargo : edEligCargos) {
								if("FS".equalsIgnoreCase(edEligCargo.getProgramCd())) {
									snapNoReview = true;
								} else if ("TF".equalsIgnoreCase(edEligCargo.getProgramCd())) {
									tanfNoReview = true;
								} else if ("CD".equalsIgnoreCase(edEligCargo.getProgramCd())) {
									ccapNoReview = true;
								} else if ("LI".equalsIgnoreCase(edEligCargo.getProgramCd())) {
									liheapNoReview = true;
								}
							}
						}
					}
				}

                // ED0075 removes every MA program; ED0690 removes only the programs found through
                // the trace ids.
                for(DcCaseProgramCargo caseProgCargo : caseProgCargoArr) {
                    if ("MA".equalsIgnoreCase(caseProgCargo.getProgCd())) {
						if(!hccNoReview)
							filteredCaseProgColl.add(caseProgCargo);						
                    } else if ("FS".equalsIgnoreCase(caseProgCargo.getProgCd())) {
                        if(!snapNoReview)
							filteredCaseProgColl.add(caseProgCargo);
                    } else if ("TF".equalsIgnoreCase(caseProgCargo.getProgCd())) {
                    	if(!tanfNoReview)
    						filteredCaseProgColl.add(caseProgCargo);
                    } else if ("CD".equalsIgnoreCase(caseProgCargo.getProgCd())) {
                    	if(!ccapNoReview)
    						filteredCaseProgColl.add(caseProgCargo);
                    } else if ("LI".equalsIgnoreCase(caseProgCargo.getProgCd())) {
                    	if(!liheapNoReview)
    						filteredCaseProgColl.add(caseProgCargo);
                    }
                }
				Debug.println("Are all closed programs closed due to No Review: "+filteredCaseProgColl.isEmpty());
			}
		}
		log(7, "Exiting fetchCaseProgramsNotClosedDueToNoReview method");
		return filteredCaseProgColl;
	}
	
	
	
	/**
	 * Determines whether the case is closed due to the reason codes passed? 
	 * 
	 * @param long caseNum, String[] reasonCodes
	 * @throws FrameworkException, ApplicationException
	 * @return boolean
	 */
	public boolean isClosureReasonForCase(long caseNum, String[] reasonCodes)
		throws FrameworkException, ApplicationException {
		log(7, "Inside isClosureReasonForCase method for Case# "+caseNum+""+" and Reason Codes "+Arrays.toString(reasonCodes));
		boolean flag = false;
		try {
			//Fetch the failure reason records with reason codes
			EdEligNoticeReasonsCollection edReasonsColl = new EdEligNoticeReasonsCollection();
			// Any matching reason row gives true. A failed lookup is logged and wrapped in
			// GenericRunTimeException.
			Object[] parms = new Object[] { caseNum, reasonCodes };
			EdEligNoticeReasonsCargo[] edReasonsCargoArr = (EdEligNoticeReasonsCargo[]) edReasonsColl.select("fetchForReasonCodesForCase", parms);
			if(null != edReasonsCargoArr && edReasonsCargoArr.length > 0) {
				flag = true;
			}
		} catch (Exception e) {
			log(4, "Unable to fetch ED Failure Reasons for Case# "+caseNum+""+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		log(7, "Exiting isClosureReasonForCase method for Case# "+caseNum+""+" and Reason Codes "+Arrays.toString(reasonCodes)+" with Result "+flag);
		return flag;
	}
	
	/**
	 * Returns the individual id of the head of household for an application number
	 * (starting with "T") or a case number
	 * @param caseAppNum
	 * @return long
	 * @throws FrameworkException, ApplicationException
	 */
	public long getHeadOfHousehold(String caseAppNum)throws FrameworkException,ApplicationException {

		DcIndvCollection dcIndvCollection = new DcIndvCollection ();
		DcIndvCargo [] dcIndvArr=null;
		long indvId = 0;

		// Application numbers start with T and use the application's head-of-household rows; case
		// numbers must parse as a Long. When several rows come back, the last row's individual id
		// is returned; none gives 0.
		if (caseAppNum.startsWith("T"))
		{
			ArAppIndvCargo arIndvCargo = new ArAppIndvCargo ();
			ArAppIndvCollection appIndvCollection = new ArAppIndvCollection ();

			arIndvCargo.setAppNum(caseAppNum);
			appIndvCollection.setCargo(arIndvCargo);

			ArAppIndvCargo[] appIndvCargoArry = (ArAppIndvCargo[]) appIndvCollection.select("findByAppHOH");

			for (ArAppIndvCargo appIndvCargo : appIndvCargoArry)
			{
				Object[] params =
				{
						appIndvCargo.getIndvId()
				};
				dcIndvArr = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", params);
				indvId  = appIndvCargo.getIndvId();
	
			}

		}

		else
		{

			DcCaseIndividualCollection caseIndividualCollection = new DcCaseIndividualCollection ();
			Object[] paramsForCaseIndv =
			{
					Long.valueOf(caseAppNum)
			};
			DcCaseIndividualCargo[] dcCaseIndividualCargo = (DcCaseIndividualCargo[]) caseIndividualCollection.select("findByCaseNumAndHouseHoldSw", paramsForCaseIndv);

			for (DcCaseIndividualCargo individualCargo : dcCaseIndividualCargo)
			{
				Object[] params =
				{
						individualCargo.getIndvId()
				};
				dcIndvArr = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", params);
				indvId  = individualCargo.getIndvId();
			}
		}
		return indvId;

	}

	/**
	 * This method will check the Ed_Case_Recert_Dates table to see if the case has any open
	 * Passive Review Records.  If so it will return true
	 * 
	 * @param caseNum
	 * @return
	 * @throws ApplicationException, FrameworkException
	 */
	public boolean isPassiveReviewCase(long caseNum) throws ApplicationException, FrameworkException {
		log(7, "Inside isPassiveReviewCase method with case number "+caseNum);
		boolean result = false;
		
		// First make sure there is a Passive Review record in the ED Case Recerts table
		EdCaseRecertDatesCollection passiveReviewColl = new EdCaseRecertDatesCollection();
		EdCaseRecertDatesCargo passiveReviewCargo = new EdCaseRecertDatesCargo();
		passiveReviewCargo.setCaseNum(caseNum);
		
		passiveReviewColl.setCargo(passiveReviewCargo);
		
		// Any row from findForPassiveReview makes the case a passive review case.
		EdCaseRecertDatesCargo[] passiveReviewCargoArr = (EdCaseRecertDatesCargo[]) passiveReviewColl.select("findForPassiveReview");
		
		if (null != passiveReviewCargoArr && passiveReviewCargoArr.length > 0)
		{
			log(7, "Found Passive Review record for case number "+caseNum);
			result = true;
		}
		
		log(7, "Exiting isPassiveReviewCase method with result = "+result);
		return result;
	}

	/*
	 * Method is used to get the details of all programs for a particular case/ get the details of particular program for a particular Case
	 * @param caseNumber
	 * @param progCd
	 * @return VEdEligibilityRecertDatesCargo[]
	 */
	private VEdEligibilityRecertDatesCargo[] getFormDetails(long caseNumber, String progCd) throws GenericRunTimeException {

		VEdEligibilityRecertDatesCargo edRecertDatesCargo = new VEdEligibilityRecertDatesCargo();
		VEdEligibilityRecertDatesCollection edRecertDatesColl = new VEdEligibilityRecertDatesCollection();

		VEdEligibilityRecertDatesCargo[] edRecertDatesArray = null;

		try{
			long caseNum = Long.valueOf(caseNumber);
			// A null progCd leaves the probe unfiltered by program. The probe serves both as the
			// collection's cargo and as the finder's argument. Failures are wrapped in
			// GenericRunTimeException.
			edRecertDatesCargo.setT1CaseNum(caseNumber);
			if (null != progCd) {
				edRecertDatesCargo.setT1ProgramCd(progCd);
			}
			edRecertDatesColl.setCargo(edRecertDatesCargo);

			Object[] parms = new Object[1];
			parms[0] = edRecertDatesCargo;
			edRecertDatesArray = (VEdEligibilityRecertDatesCargo[]) edRecertDatesColl.select("findByCaseNumProgCDForReview", parms);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
		return edRecertDatesArray;
	}

	/**
	 * 
	 * This method will be used to check the following condition:
	 * -  All programs of the case are TANF and 
	 * -  Recert/Review Due Date is in the month of the Semi Annual Review Date AND the Semi-Annual Report override switch is spaces
	 *    OR the form 2240 received date is null
	 * 
	 * @param caseAppNumber
	 * @param request
	 * @param userActionDesc
	 * @return
	 * @throws GenericValidationException
	 * @throws Exception
	 */
	private boolean checkForIntitiateReview(String caseAppNumber, Map request, String userActionDesc)
	throws GenericValidationException, Exception{
		boolean returnVal = true;
		//get details of all programs for a particular case
		long caseNum = Long.valueOf(caseAppNumber);
		// The rule applies only when every recert row of the case is TF; an empty result returns
		// true.
		Boolean checkForTANFProgOnly = true;
		VEdEligibilityRecertDatesCargo[] edRecertDatesArray = getFormDetails(caseNum, null);

		if(null != edRecertDatesArray && edRecertDatesArray.length > 0){
			for (int i = 0; i < edRecertDatesArray.length; i++) {
				if (!"TF".equals(edRecertDatesArray[i].getT1ProgramCd())) {
					checkForTANFProgOnly = false;
				}
			}
		}
		if(checkForTANFProgOnly && null != edRecertDatesArray && edRecertDatesArray.length > 0){
			for (int i = 0; i < edRecertDatesArray.length; i++) {
				if (compareTimestamps(edRecertDatesArray[i].getRecertReviewDueDt(), edRecertDatesArray[i].getT1SemiAnnualReviewDt())) {
					// A row whose due date shares month and year with the semi-annual review date
					// fails with 22002 when its override switch is blank or its 2240 received date
					// is null. trim removes every character at or below a space, so a space or
					// zero switch counts as blank.
					if ("".equals(String.valueOf(edRecertDatesArray[i].getCertOverrideSw()).trim()) || edRecertDatesArray[i].getForm2240ReceivedDt() == null ) {
						returnVal = false;
						throw getValidationException(request,
								"22002", userActionDesc, "");
					}
				}
			}
		}
		return returnVal;
	}

	/**
	 * This method will be used to check the TANF program of the case.
	 * It will return an error when
	 * - the monthly report (form 2240) received date is null or the override switch is spaces, or
	 * - the Recert/Review due date is in the month of the Semi Annual Review Date and
	 *   the override switch is 'Y' or 'N' (22000) or spaces (22002)
	 * @param caseAppNumber
	 * @param request
	 * @param userActionDesc
	 * @return
	 * @throws GenericValidationException
	 * @throws Exception
	 */

	private boolean checkForMonthlyReport(String caseAppNumber, Map request, String userActionDesc)
	throws GenericValidationException, Exception{
		boolean returnVal = true;
		//get details of a TANF program for a particular case
		VEdEligibilityRecertDatesCargo[] edRecertDatesArray = getFormDetails(Long.valueOf(caseAppNumber), "TF");

		if(null != edRecertDatesArray && edRecertDatesArray.length > 0){
			for (int i = 0; i < edRecertDatesArray.length; i++) {
				// First pass: any TF row with no 2240 received date or a blank override switch
				// throws 22002.
				if (null == edRecertDatesArray[i].getForm2240ReceivedDt() || "".equals(String.valueOf(edRecertDatesArray[i].getCertOverrideSw()).trim()) || (null == String.valueOf(edRecertDatesArray[i].getCertOverrideSw()).trim())) {
					returnVal = false;
					throw getValidationException(request,
							"22002", userActionDesc, "");
				}
			}
		}

		if(null != edRecertDatesArray && edRecertDatesArray.length > 0){

			for (int i = 0; i < edRecertDatesArray.length; i++) {
				// Second pass, for rows whose due date falls in the semi-annual review month: a
				// switch of Y or N throws 22000. With no TF rows, the method returns true.
				if(compareTimestamps(edRecertDatesArray[i].getRecertReviewDueDt(), edRecertDatesArray[i].getT1SemiAnnualReviewDt()) ){
					if(!"".equals(String.valueOf(edRecertDatesArray[i].getCertOverrideSw()).trim()) && ('Y'== edRecertDatesArray[i].getCertOverrideSw() || 
							'N' == edRecertDatesArray[i].getCertOverrideSw())){
						returnVal = false;
						throw getValidationException(request,
								"22000", null, null);
					}else if("".equals(String.valueOf(edRecertDatesArray[i].getCertOverrideSw()).trim())){
						returnVal = false;
						throw getValidationException(request,
								"22002", userActionDesc, "");
					}
				}
			}
		}

		return returnVal;
	}

	private boolean compareTimestamps (Timestamp timestamp1, Timestamp timestamp2){
		boolean returnValue = false;
		// Null on either side gives false. Month and year must both match: the 1st and the 28th of
		// the same month give true, and the same month in different years gives false.
		if(null != timestamp1 && null != timestamp2){
			if((timestamp1).getMonth() == (timestamp2).getMonth() &&
					(timestamp1).getYear() == (timestamp2).getYear()){
				returnValue = true;
			}
		}

		return returnValue;
	}

}
