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

public class DcDriverBO extends AbstractBO {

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
		// Created lazily on first call, after which every caller shares this one instance and its
		// functional area and user.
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

		// Matches keep the order of the input list. The caller gets null, not an empty list, when
		// nothing matches, and a rule with a null LUW code throws NullPointerException.
		ArrayList tmpBusRuleArray = new ArrayList();

		int size = businessRulesArray.size();
		DcBusinessRulesCargo tmpCargo = null;

		for (int i = 0; i < size; i++) {
			tmpCargo = (DcBusinessRulesCargo) businessRulesArray.get(i);
			if (tmpCargo.getLuwCd().equals(luwCd)) {
				tmpBusRuleArray.add(tmpCargo);
			}
		}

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

		List returnObject = new ArrayList();
		int size = busRulesArray.size();

		try {
			String driverType = (String) request.get("CASE_MODE");
			String caseAction = (String)request.get("caseAction");
			Long caseNumber = (Long)request.get("CASE_NUMBER");
			
			IBusinessRulesBO busRuleBO = BusinessRulesBOFactory.getBusinessRulesBO(driverType);
			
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
			
			if(switchDriver(driverType, caseAction, caseNumber)){
				driverChangeFlag = true;
			}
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
				
				request.put("busRuleId", tmpRuleCargo.getBusRuleId());
					// Rules are evaluated only for AR/AM pages or when the factory returned
					// something other than ArBusinessRulesBO. A skipped rule keeps result false,
					// so it falls into the removal branch below unless its LUW code is "A".
					if (pageId.startsWith("AR") || pageId.startsWith("AM") || !(busRuleBO instanceof ArBusinessRulesBO)) {					
					log(7, "Trying to get method on BusinessRulesBO ");
					
					//switchDriver is true for "R" rules when the driver changes
					if("R".equals(luwCd) && driverChangeFlag){
						switchDriver = true;
					}else{
						switchDriver = false;
					}
					// Each rule method must be public on the rules BO class, take a single Map
					// (the request) and return a Boolean. A missing method throws
					// NoSuchMethodException, and a null return throws NullPointerException on
					// unboxing. Either one ends the whole loop.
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

				// Pages are added only when the rule passed and has a non-blank page list. Rules
				// with LUW code "D", the two remove-only methods and switching "R" rules never add
				// pages, although they can still remove them when false.
				if (result && pageIdList != null && !switchDriver && !luwCd.equals("D")
						&& !pageIdList.equals("") && !methodName.equals("evaluateRemoveForReadOnly") 
							&& !methodName.equals("evaluateRemoveForOngoing")) {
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

							// Summary pages named by a rule that is not "N" go straight to visited
							// rather than the queue. evaluateReScheduleAbsentParent is the one
							// exception, and its summary pages are queued.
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
																
								    // On ENCCS, only the detail page named by
								    // request["ENCCSresult"] may stay queued. For example,
								    // "ENCODresult" removes ENCCD and ENCPD. This runs before the
								    // put below, so a page this rule itself queues is not removed.
								    // The page map must hold ENCCD, ENCOD and ENCPD, or this
								    // throws NullPointerException.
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
								    
									queue.put(tmpCargos[j].getPageNumber(),tmpCargos[j]); 

								    // ENCCS and ENSSC mark themselves visited and reopen ENSCD.
								    // Every other page takes its queued target out of visited so
								    // the target is shown again.
								    if (pageId.equalsIgnoreCase("ENCCS") ||pageId.equalsIgnoreCase("ENSSC")  ) {
								    	visitedQueue.put(((DriverPageCargo) page.get(pageId)).getPageNumber(),(DriverPageCargo) page.get(pageId));
								    	visitedQueue.remove(((DriverPageCargo) page.get("ENSCD")).getPageNumber());
								    }
								    else {
										visitedQueue.remove(tmpCargos[j].getPageNumber());
								    }
										                               						
									// A loop page is recorded once, and only while a loop is
									// running and the rule's LUW code is "N".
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

				// A failed rule removes its pages from both queue and visited, except under LUW
				// code "A", which never removes anything.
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
							// Loop membership is kept for "Y" rules and dropped for all others.
							if (loopStarted
									&& !tmpRuleCargo.getLuwCd().equals("Y")) {
								loopPageNumbers.remove(tmpCargos[j].getPageNumber());
							}
						}
					}
				}

				// A passing "L" rule ends the loop. The caller sees this only through the returned
				// flag, because the parameter is a local copy.
				if (result && luwCd.equals("L")) {
					loopStarted = false;
				}			
				
				
				if (!result && pageId.equals("ENCCS")) {
					visitedQueue.put(((DriverPageCargo) page.get(pageId)).getPageNumber(),(DriverPageCargo) page.get(pageId));
				}
	
				
			}

			// Callers read this list by position: queue, visited, loop page numbers, loop flag.
			// The maps and list are the same objects that were passed in, changed in place.
			returnObject.add(queue);
			returnObject.add(visitedQueue);
			returnObject.add(loopPageNumbers);
			returnObject.add(Boolean.valueOf(loopStarted));
		} catch (Exception e) {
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
		// A null or empty list gives an empty array.
		DriverPageCargo[] returnCargoArray = new DriverPageCargo[0];

		if (pageList != null && !pageList.equals("")) {
		    StringTokenizer st = new StringTokenizer(pageList, ",");
		    int tokenCount = st.countTokens();
		    returnCargoArray = new DriverPageCargo[tokenCount];

		    // The result has one slot per comma-separated id. For example, "DCA, DCB" gives two
		    // entries. An id not present in the page map leaves a null slot, which callers skip.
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

			DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
			DcDriverQueueCargo newCargos[] = null;
			DcDriverQueueCollection newColl = new DcDriverQueueCollection();
			newCargo.setCaseNum(caseNumber);
			newCargo.setAppNum(appNumber);
			newColl.clear();
			newColl.setCargo(newCargo);
			
			// The lookup key depends on mode: AR/AM use the application number, and other modes
			// use the functional area when one is set or else the case number. Only the first row
			// found is updated. With no row, a new one is inserted.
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
			if (newCargos != null && newCargos.length > 0) {
				newCargo = newCargos[0];
			}
			newCargo = getDcDriverQueueCargo(newCargo, visited, queue,
					currentPage, user, actionId, caseMode);
			newColl.clear();
			newColl.setCargo(newCargo);
			if (newCargos != null && newCargos.length > 0) {
				newColl.update();
			} else {
				newColl.insert();
			}
		} catch (Exception e) {
			log(7, "Exception in dcDriverBO -> persistDriverQueue() " + e.getMessage(), e);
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
			
			newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNumAndCaseModeAndRmcAppNum");
			if (newCargos != null && newCargos.length > 0)
	            newCargo = newCargos[0];
			newCargo = getDcDriverQueueCargo(newCargo, visited, queue,
					currentPage, user, actionId, caseMode);
			// The saved row always carries the RMC application number passed in, whichever cargo
			// ends up being stored.
			newCargo.setRmcAppNum(rmcAppNumber);
			newColl.clear();
			newColl.setCargo(newCargo);
			if (newCargos != null && newCargos.length > 0)
				newColl.update();
			else
				newColl.insert();
		} catch (Exception e) {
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
		
		// A cargo with no creating user is treated as new and gets the create fields. Otherwise
		// only the update fields change.
		if (cargo.getCreateUserId() == null) {
			cargo.setCreateUserId(user.getUserId());
			cargo.setCreateDt(getCurrentDate());
		} else {
			cargo.setUpdateUserId(user.getUserId());
			cargo.setUpdateDt(getCurrentDate());
		}

		NavigationBO navBO = NavigationBO.getInstance();
		List luwPages = navBO.getLoopGroup(visited, queue, currentPage);

		visitedPageList = getVisitedPageList(visited);
		boolean addWithArrow = false;
		if (actionId.equals("AddWithArrow"))
			addWithArrow = true;
		queuedPageList = getQueuedPageList(queue, luwPages, addWithArrow);

		// On Previous the current page is appended to the queued list, so it comes up again going
		// forward. Every other action appends it to the visited list.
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
        // AR and AM modes override the instance functional area. A null or empty area falls back
        // to "DC".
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
		StringBuffer sb = new StringBuffer();
		Iterator iter = visited.keySet().iterator();
		// Pages are joined with "|" in the map's key order. Keys must be Long page numbers.
		while (iter.hasNext()) {
			sb.append(((DriverPageCargo) visited.get((Long) iter.next()))
					.getPageId());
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

		// With AddWithArrow, queued pages whose number appears in luwPages are left out of the
		// saved string. luwPages must hold the same key type as getPageNumber() for the lookup to
		// match.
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

				sb.append(tmpPage.getPageId());
				if (iter.hasNext()) {
					sb.append("|");
				}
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
		// The time is truncated to midnight. For example, 14:35:12.5 becomes 00:00:00.0, so create
		// and update dates carry only the day.
		todaysDate.setHours(0);
		todaysDate.setMinutes(0);
		todaysDate.setSeconds(0);
		todaysDate.setNanos(0);
		return todaysDate;
	}

}
