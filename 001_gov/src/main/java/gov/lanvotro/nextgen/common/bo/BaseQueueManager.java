/*
 * Builds the page-navigation state for a case from the page map that PageListManager supplies. It
 * splits driver pages into a queue of pages still to show and a map of visited pages, both keyed
 * by page number. When a stored queue row exists for the case and mode, the row's pipe-separated
 * visited and queued page lists are replayed. Then cleanPagesToBeRemoved and adjustVisitedQueue,
 * in that order, reconcile the two maps using the LUW page groups that NavigationBO returns.
 * Otherwise a new queue is built from the required DC pages according to the case action. The
 * page, queue and visited maps are instance fields shared by these methods and returned together.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1038RmcCatStatCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1038RmcCatStatCollection;
import gov.lanvotro.nextgen.common.util.JSONConverter;
import gov.lanvotro.nextgen.common.util.NavigationBO;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONObject;

public class BaseQueueManager extends AbstractBO implements IQueueManager {
	
	/**
	 * Map of page id to DriverPageCargo, replaced by PageListManager.getPage() on each
	 * initializeQueue call.
	 */
	Map page = new HashMap();
	/**
	 * visited and pagesToBeRemoved are only added to or removed from, never reset, so they carry
	 * over between calls on one instance.
	 */
	Map visited = new HashMap();
	Map queue = new HashMap();
	List pagesToBeRemoved = new ArrayList();
	/**
	 * The same array is filled and returned on every call: index 0 holds the page map, index 1 the
	 * queue and index 2 the visited map.
	 */
	Map[] returnObject = new HashMap[3];

	protected ILog logger = FwServiceFactory.getInstance().create(
			ILog.class);
	
	/** 
	 * Navigation BO used to compare page positions while building a new queue.
	 */
	public NavigationBO navigationBO = null;

	@Override
	public Map[] initializeQueue(Map request, User user, String appNumber,
    Long caseNumber, String caseMode) throws Exception {

		DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
		DcDriverQueueCargo[] newCargos = null;

		DcDriverQueueCollection newColl = new DcDriverQueueCollection();
		String caseAction = (String) request
				.get("caseAction");

		boolean storedQueue = false;
		String pageList = null;
		StringTokenizer st = null;
		String pageId =null;
		DriverPageCargo tmpCargo = null;
		Iterator it = null;
		
		// Set when the stored queued page list is empty
		boolean emptyQueueException = false;

		try {
			page = PageListManager.getPage();
			// For modes OG and SR the stored-queue lookup is skipped, so storedQueue stays false
			// and a new queue is built below.
			if (caseMode.equalsIgnoreCase("OG")  || caseMode.equalsIgnoreCase("SR"))
				;

			else {

				newCargo = new DcDriverQueueCargo();

				newCargos = null;

				newColl = new DcDriverQueueCollection();
				
				newCargo.setCaseNum(caseNumber);
				newCargo.setCaseModeCd(caseMode);
				newColl.clear();
				
				// The RMC application number narrows the lookup only for a PR action with a
				// non-null appNumber.
				if(appNumber != null && "PR".equalsIgnoreCase(caseAction) ){
					newCargo.setRmcAppNum(appNumber);
					newColl.setCargo(newCargo);
					newCargos = (DcDriverQueueCargo[]) newColl
							.select("findByCaseNumAndCaseModeAndRmcAppNum");
				}else{
					newColl.setCargo(newCargo);
					newCargos = (DcDriverQueueCargo[]) newColl
							.select("findByCaseNumAndCaseMode");	
				}

				// Only the first stored row is used.
				if (newCargos != null && newCargos.length > 0) {

					newCargo = newCargos[0];

					storedQueue = true;

					pageList = newCargo.getVisitedPageList();
					// A null visited list is treated as empty, so nothing is marked visited.
					st = getTokens(pageList == null ? "" : pageList);
					while (st.hasMoreTokens()) {
						pageId = st.nextToken();
						// Tokens with no entry in the page map are ignored.
						if (page.get(pageId) != null) {
							tmpCargo = (DriverPageCargo) page.get(pageId);
							tmpCargo.setVisited(true);
							visited.put(tmpCargo.getPageNumber(), tmpCargo);
						}
					}
					pageList = null;
					st = null;

					pageList = newCargo.getQueuedPageList();
					
					
					// The condition reduces to: pageList is non-null and not blank after trimming.
					if ( pageList != null && ( pageList==null || ! pageList.trim().equalsIgnoreCase(""))) {
						st = getTokens(pageList);

						DcCasesCargo dccase = null;
						while (st.hasMoreTokens()) {
							pageId = st.nextToken();
							if (page.get(pageId) != null) {
								tmpCargo = (DriverPageCargo) page.get(pageId);
								tmpCargo.setVisited(false);
								if (!tmpCargo.isSummary()) {
									if ("AP".equals(caseAction)|| "PI".equals(caseAction)|| "MA".equals(caseAction)) {
										// For AP, PI and MA, a question page already visited is
										// not queued again; a non-question page is queued and then
										// handled by the visited check below.
										if (!tmpCargo.isQuestion() || !visited.keySet().contains(tmpCargo.getPageNumber())) {
											queue.put(tmpCargo.getPageNumber(),tmpCargo);
										}
										
									}
									else if (caseAction.equals("CO")) {
										// For CO the case row is read again for every queued
										// token, and its user action code chooses between the
										// rules.
										DcCasesBO caseBo = new DcCasesBO();
										dccase = caseBo
												.getDcCasesCargo(caseNumber);
										
										if (!"PI".equalsIgnoreCase(dccase
												.getUserActionCd())
												&& !"MA"
														.equalsIgnoreCase(dccase
																.getUserActionCd())
												&& !"AP"
														.equalsIgnoreCase(dccase
																.getUserActionCd())) {
											queue.put(tmpCargo.getPageNumber(),
													tmpCargo);

										} else if (!tmpCargo.isQuestion()
												|| !visited
														.keySet()
														.contains(tmpCargo
																.getPageNumber())) {
											queue.put(tmpCargo.getPageNumber(),tmpCargo);
										}

									}
									
									else {
										queue.put(tmpCargo.getPageNumber(),
												tmpCargo);
									}
								}
								else
                                {
									visited.put(tmpCargo.getPageNumber(),tmpCargo);
                                }

								// Any queued page that is also visited, including summary pages
								// just added above, leaves the queue and is recorded so that
								// cleanPagesToBeRemoved reopens its LUW.
								if (visited.get(tmpCargo.getPageNumber()) != null) {
									queue.remove(tmpCargo.getPageNumber());
									pagesToBeRemoved.add(tmpCargo);
								}
							}
						}
						
					}
					else
					{
						// No queued pages stored; the queue is reset to empty further below
						emptyQueueException = true;		
						
					}

					cleanPagesToBeRemoved();
					adjustVisitedQueue();

					pageList = null;
					storedQueue = true;
				}
			}

			if (!storedQueue) {
				DcCasesBO dcCasesBO = null;
				DcCasesCargo dcCasesCargo = null;

				it = page.keySet().iterator();
				navigationBO = NavigationBO.getInstance();
				
				while (it.hasNext()) {
					pageId=(String) it.next();
					
					// Only page ids starting with DC take part; pages that are not required go
					// into neither map.
					if (pageId.startsWith("DC")) {
						tmpCargo = (DriverPageCargo) page.get(pageId);
						if("AP".equals(caseAction)){
							tmpCargo.setVisited(false);
							if (tmpCargo.isRequiredPage()) {
								if (!tmpCargo.isSummary()) {
									// Example: if DCPAE sat at position 10 and DCELE at 40, a page
									// at 25 goes to visited while pages at 5 or 45 are queued.
									if (!tmpCargo.isQuestion() && (navigationBO.getPageNumber(page,tmpCargo.getPageId()) >= navigationBO.getPageNumber(page, "DCELE") ||
									                              navigationBO.getPageNumber(page,tmpCargo.getPageId()) <= navigationBO.getPageNumber(page, "DCPAE") )){
										queue.put(tmpCargo.getPageNumber(), tmpCargo);
									}
									else {							   
									visited.put(tmpCargo.getPageNumber(),tmpCargo);
									
									}
								} else {
									visited.put(tmpCargo.getPageNumber(),tmpCargo);
								}
							}
						} else if ("MA".equals(caseAction)){
							tmpCargo.setVisited(false);
							if (tmpCargo.isRequiredPage()) {
								if (!tmpCargo.isSummary()) {
									if (!tmpCargo.isQuestion())
										queue.put(tmpCargo.getPageNumber(),tmpCargo);
									else
										visited.put(tmpCargo.getPageNumber(),tmpCargo);
								} else {
									visited.put(tmpCargo.getPageNumber(),tmpCargo);
								}
							}
						}
						else if(caseAction.equals("CO")){
							dcCasesBO=new DcCasesBO();
							dcCasesCargo = dcCasesBO.getDcCasesCargo(caseNumber);							
								if ("AP".equalsIgnoreCase(dcCasesCargo.getUserActionCd())){
									tmpCargo.setVisited(false);
									if (tmpCargo.isRequiredPage()) {
										if (!tmpCargo.isSummary()) {
											if (!tmpCargo.isQuestion() && (navigationBO.getPageNumber(page,tmpCargo.getPageId()) >= navigationBO.getPageNumber(page, "DCELE") ||
									                              navigationBO.getPageNumber(page,tmpCargo.getPageId()) <= navigationBO.getPageNumber(page, "DCPAE") )){
												queue.put(tmpCargo.getPageNumber(), tmpCargo);
											}else {							   
											visited.put(tmpCargo.getPageNumber(),tmpCargo);											
											
											}
										} else {
											visited.put(tmpCargo.getPageNumber(),tmpCargo);
										}
									}
								}
								else if("MA".equalsIgnoreCase(dcCasesCargo.getUserActionCd())){
									tmpCargo.setVisited(false);
									if (tmpCargo.isRequiredPage()) {
										if (!tmpCargo.isSummary()) {
											if (!tmpCargo.isQuestion())
												queue.put(tmpCargo.getPageNumber(),tmpCargo);
											else
												visited.put(tmpCargo.getPageNumber(),tmpCargo);
										} else {
											visited.put(tmpCargo.getPageNumber(),tmpCargo);
										}
									}
								}
								else{
									tmpCargo.setVisited(false);
									if (tmpCargo.isRequiredPage()) {
										if (!tmpCargo.isSummary()) 
											queue.put(tmpCargo.getPageNumber(),tmpCargo);										
										else
											visited.put(tmpCargo.getPageNumber(),tmpCargo);
									}
									
								}
							
						}
						else {
						tmpCargo.setVisited(false);
						if (tmpCargo.isRequiredPage()) {
							if (!tmpCargo.isSummary()) {
								queue.put(tmpCargo.getPageNumber(), tmpCargo);
							} else {
								visited.put(tmpCargo.getPageNumber(),tmpCargo);
							}
						}
						}
					}
				}
				
			}// end if
			// Only when appNumber is non-null, so a null caseAction with a null appNumber never
			// reaches equalsIgnoreCase here.
			if (appNumber != null  && caseAction.equalsIgnoreCase("PR")) {
				request.put("SSP_RMB_QUESTION_MAP",addRMBChangedColumnNamesInSession(appNumber));
			}
			// The page map must contain DCIIS; its page is always dropped from the queue whatever
			// the branch.
			queue.remove(((DriverPageCargo) page.get("DCIIS")).getPageNumber());
			
			// An empty stored queue list still fills visited, but the returned queue is emptied
			// regardless of what the steps above added.
			if(emptyQueueException)
			{		
				// Reset the queue to an empty map and clear the flag
				queue = new HashMap();
				emptyQueueException = false;		
			}
			
			returnObject[0] = page;
			returnObject[1] = queue;
			returnObject[2] = visited;
			return returnObject;
		} catch (Exception e) {
			// Logs at level 7 and rethrows the same exception unchanged.
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in initializeQueue()");
			}
			throw e;
		}
	}
	
	/**
	 * StringTokenizer skips empty tokens, so "A||B" yields two tokens, and an empty string yields
	 * none.
	 */
	private StringTokenizer getTokens(String pageList) throws Exception {
		StringTokenizer returnSt = new StringTokenizer(pageList, "|");

		return returnSt;
	}

	private void cleanPagesToBeRemoved() 
	{
		// for each page to be removed, move the non-summary pages of its LUW
		// from the visited map back into the queue

		List tempPages = null;
		int size = pagesToBeRemoved.size();
		DriverPageCargo tempCargo = null;
		DriverPageCargo tempCargo2 = null;
		NavigationBO navBO = NavigationBO.getInstance();

		for (int i=0; i<size; i++) {
			tempCargo = (DriverPageCargo) pagesToBeRemoved.get(i);
			
			tempPages = navBO.getLUWPages(page, tempCargo);

			int tmpPagesSize=tempPages.size();
			
			for (int j = 0; j < tmpPagesSize; j++) 
			{
				tempCargo2 = (DriverPageCargo) tempPages.get(j);

				// Summary pages of the LUW stay in the visited map.
				if (tempCargo2.isSummary()) {
					continue;
				}

				visited.remove(tempCargo2.getPageNumber());
				queue.put(tempCargo2.getPageNumber(), tempCargo2);
			}
		}
	}

	private void adjustVisitedQueue() 
	{
		Iterator visitedKeys = null;
		List tempPages = null;
		ArrayList tempPagesToVisited = new ArrayList();
		DriverPageCargo tempCargo = null;
		DriverPageCargo tempCargo2 = null;
		NavigationBO navBO = NavigationBO.getInstance();

		visitedKeys = visited.keySet().iterator();

		while (visitedKeys.hasNext()) 
		{
			tempCargo = (DriverPageCargo) visited.get(visitedKeys.next());
			
			// Each visited page is tested against the current queue and visited maps.
			if (navBO.isFirstElementOfLUW(visited, queue, tempCargo)) 
			{
				tempPages = navBO.getLUWPages(page, tempCargo);
				for (int j = 0; j < tempPages.size(); j++) 
				{
					tempCargo2 = (DriverPageCargo) tempPages.get(j);
					queue.remove(tempCargo2.getPageNumber());
					// Pages are collected and moved into visited only after the loop, because
					// putting into visited while iterating its keySet would break the HashMap
					// iterator.
					tempPagesToVisited.add(tempCargo2);
				}
			}
		}
		
		int tmpPagesVisitedSize=tempPagesToVisited.size();
		for(int i=0;i<tmpPagesVisitedSize;i++)
		visited.put(((DriverPageCargo)tempPagesToVisited.get(i))
				.getPageNumber(), tempPagesToVisited.get(i));		
	}

	/**
	 * Re-creates the logger lazily if the field has been set to null.
	 */
	protected ILog getLogger() {		
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}
	
	public T1038RmcCatStatCargo[] getDetailsOfModulesChangedRMC(
	           String rmcAppNum){
		T1038RmcCatStatCargo[] rmcCatStatCargos=null;
		try{
			  T1038RmcCatStatCargo rmcStatCargo = new  T1038RmcCatStatCargo();
			  T1038RmcCatStatCollection rmcCatStatCollection= new T1038RmcCatStatCollection();
			  rmcStatCargo.setRmcAppNum(rmcAppNum);
			  rmcCatStatCollection.setCargo(rmcStatCargo);
			  // On any failure the error is logged and null is returned instead of throwing.
			  rmcCatStatCargos=(T1038RmcCatStatCargo[])rmcCatStatCollection.select("findByAppNum");
		  }catch (Exception e) {
			  log(7, "Exception in RmcQueueManager -> getDetailsOfModulesChangedRMC() "+ e.getMessage(), e);
		   }
		return rmcCatStatCargos;
	  }

	/**
	 * Returns a map of column name to true for each field of the first RMC row whose value is Y,
	 * ignoring case. For example, fields a=Y, b=N, c=y give {a=true, c=true}. With no row or on a
	 * failure, an empty map is returned.
	 */
	public Map addRMBChangedColumnNamesInSession(String appNum)throws ApplicationException, FrameworkException {
		HashMap sspRmbQuestionMap=new HashMap();
		try{
			T1038RmcCatStatCargo[] rmcCatStatCargos = getDetailsOfModulesChangedRMC(appNum);
			JSONConverter converter=new JSONConverter();
			if(rmcCatStatCargos!=null && rmcCatStatCargos.length > 0){
				JSONObject JSONAppInPrfl = converter.convertToJSONObject(rmcCatStatCargos[0]);
				Iterator it = JSONAppInPrfl.keys();
				while (it.hasNext()) {
					String key = (String) it.next();
					// Every value is compared as text, so non-string fields are converted with
					// toString before the Y check.
					String value = JSONAppInPrfl.get(key).toString();
					if("Y".equalsIgnoreCase(value)){
						sspRmbQuestionMap.put(key,true);
						}
					}
			}
		}catch (Exception e) {
			log(7, "Exception in RmcQueueManager -> getRmcChangedColumnNames() "+ e.getMessage(), e);
		} 	
		 return sspRmbQuestionMap;
	 }
}
