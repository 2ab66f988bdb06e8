/*
 * Builds the page map, the queue of pages still to be shown and the map of visited pages for one
 * functional area, and returns them as a three-element map array. initializeQueue first loads the
 * full page map. It then either restores a stored queue row for a case in GE or GM mode or, when
 * no row is found, seeds the queue with the area's required pages. Summary pages never enter the
 * queue; they go straight into the visited map. Per-area defaults then fill an empty queue for EN,
 * MV and LE. The three maps and the result array are instance fields, so the returned maps are the
 * same objects this instance keeps.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.IQueueManager;
import gov.lanvotro.nextgen.common.bo.PageListManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class GenericQueueManager extends AbstractBO implements IQueueManager {

	/**
	 * Maps page id to DriverPageCargo; it is replaced with the map from PageListManager on every
	 * initializeQueue call.
	 */
	Map page = new HashMap();
	/**
	 * Pages already seen, keyed by page number; initializeQueue does not clear it, so a second
	 * call on the same instance adds to what the first call left.
	 */
	Map visited = new HashMap();
	/**
	 * Pages still to be shown, keyed by page number. It is replaced only when a stored row has a
	 * blank queued list; otherwise it is kept across calls, like visited.
	 */
	Map queue = new HashMap();
	/**
	 * Filled in order: index 0 holds the page map, 1 the queue and 2 the visited map.
	 */
	Map returnObject[] = new HashMap[3];
    protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    
    
    /**
     * This method is used to initialize Queue
     * @param request
     * @param user
     * @param appNumber
     * @param caseNumber
     * @param caseMode
     * @return page map, queue map and visited map
     */
    @Override
    public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode) throws Exception {
		DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
		DcDriverQueueCargo[] newCargos = null;
		DcDriverQueueCollection newColl = new DcDriverQueueCollection();
		boolean storedQueue = false;
		String pageList = null;
		StringTokenizer st = null;
		String pageId = null;
		DriverPageCargo tmpCargo = null;
		Iterator it = null;
		boolean emptyQueueException = false;
		try {

			page = PageListManager.getPage();
			String functionalAreaCd = (String) request.get("FA_CD");

			// A stored queue is looked up only when there is a case number and the mode is GE or
			// GM; any other mode falls through to building a fresh queue.
			if (caseNumber != null && caseMode != null && ("GE".equals(caseMode) || "GM".equals(caseMode))) {
				// Load the stored queue for this case
				newCargo = new DcDriverQueueCargo();
				newCargos = null;
				newColl = new DcDriverQueueCollection();
				// Set Information to be retrieved
				newCargo.setCaseNum(caseNumber);
				newCargo.setFunctionalAreaCd(functionalAreaCd);
				// Find queue
				newColl.clear();
				newColl.setCargo(newCargo);
				newCargos = (DcDriverQueueCargo[]) newColl.select("findByContextandFunctionalAreaCd");
				// Only the first matching row is used.
				if (newCargos != null && newCargos.length > 0) {
					newCargo = newCargos[0];
					// Determine what has been visited for this queue
					storedQueue = true;
					pageList = newCargo.getVisitedPageList();
					// The visited list is a '|'-separated string of page ids, and ids missing from
					// the page map are ignored. For example 'P1||P2' yields P1 and P2, because the
					// tokenizer skips empty fields.
					st = getTokens(pageList == null ? "" : pageList);
					while (st.hasMoreTokens()) {
						pageId = st.nextToken();
						if (page.get(pageId) != null) {
							tmpCargo = (DriverPageCargo) page.get(pageId);
							tmpCargo.setVisited(true);
							visited.put(tmpCargo.getPageNumber(), tmpCargo);
						}
					}
					pageList = null;
					st = null;

					// Determine what is queued for this queue
					pageList = newCargo.getQueuedPageList();
					if (pageList != null && (pageList == null || !pageList.trim().equalsIgnoreCase(""))) {
						st = getTokens(pageList);
						while (st.hasMoreTokens()) {
							pageId = st.nextToken();
							if (page.get(pageId) != null) {
								tmpCargo = (DriverPageCargo) page.get(pageId);
								tmpCargo.setVisited(false);
								if (!tmpCargo.isSummary()) {
									queue.put(tmpCargo.getPageNumber(), tmpCargo);
								} else {
									visited.put(tmpCargo.getPageNumber(), tmpCargo);
								}

								// A page already in visited is taken back out of the queue, so a
								// page listed as both visited and queued stays visited.
								if (visited.get(tmpCargo.getPageNumber()) != null) {
									queue.remove(tmpCargo.getPageNumber());
								}
							}
						}
					} else {
						// A blank or missing queued list is flagged so that the queue is replaced
						// with an empty map below, which lets the area defaults take over.
						emptyQueueException = true;
					}
					pageList = null;
					storedQueue = true;
				}
			}

			// If a queue was not found, create a new one

			if (!storedQueue) {
				it = page.keySet().iterator();
				while (it.hasNext()) {
					pageId = (String) it.next();
					// A new queue takes every required page whose id starts with the FA_CD value.
					// FA_CD must be present in the request, because a null code throws here or at
					// the area checks below.
					if (pageId.startsWith(functionalAreaCd)) {
						tmpCargo = (DriverPageCargo) page.get(pageId);
						if (tmpCargo.isRequiredPage()) {
							if (!tmpCargo.isSummary()) {
								queue.put(tmpCargo.getPageNumber(), tmpCargo);

							} else {
								visited.put(tmpCargo.getPageNumber(), tmpCargo);
							}

						}

					}
				}
			}
			
			if (emptyQueueException) {
				queue = new HashMap();
				emptyQueueException = false;
			}

			if (functionalAreaCd.equals("EN")) {
				// Default to ENSCD when nothing is queued
				if (queue.isEmpty()) {
					queue.put(((DriverPageCargo) page.get("ENSCD")).getPageNumber().longValue(), (DriverPageCargo) page.get("ENSCD"));
				}
				// When the current page is ENCCD, ENCPD or ENCOD, the cargo's current page is set
				// to ENSSC in memory only and all three pages are dropped from the queue; nothing
				// here writes the row back.
				if (newCargo.getCurrentPageId() != null && (newCargo.getCurrentPageId().equals("ENCCD") || newCargo.getCurrentPageId().equals("ENCPD") || newCargo.getCurrentPageId().equals("ENCOD"))) {
					// Coming from ENCCD, ENCPD or ENCOD: go to ENSSC and
					// drop those pages from the queue
					newCargo.setCurrentPageId("ENSSC");
					tmpCargo = (DriverPageCargo) page.get(pageId);
					queue.remove(Long.valueOf(((DriverPageCargo) page.get("ENCCD")).getPageNumber().longValue()));
					queue.remove(Long.valueOf(((DriverPageCargo) page.get("ENCPD")).getPageNumber().longValue()));
					queue.remove(Long.valueOf(((DriverPageCargo) page.get("ENCOD")).getPageNumber().longValue()));
				}
			}

			// MVVNS is the default page for the MV functional area
			if (functionalAreaCd.equals("MV") && queue.isEmpty()) {
				queue.put(((DriverPageCargo) page.get("MVVNS")).getPageNumber().longValue(), (DriverPageCargo) page.get("MVVNS"));
			}
			
			if (functionalAreaCd.equals("LE") && queue.isEmpty()) {
				queue.put(((DriverPageCargo) page.get("LELEA")).getPageNumber().longValue(), (DriverPageCargo) page.get("LELEA"));
			}

			returnObject[0] = page;
			returnObject[1] = queue;
			returnObject[2] = visited;

		} catch (Exception e) {
			if (getLogger().isLoggable(this,   7))
			    log(7, "Exception in initializeQueue()");

			// The exception is rethrown unchanged after the level-7 log, so callers see the
			// original failure.
			throw e;
		}
		return returnObject;
	}

	/**
	 * Splits the page list on '|'.
	 * 
	 * @param pageList
	 * @return returnSt
	 * @throws Exception
	 */
	private StringTokenizer getTokens(String pageList) throws Exception {

		// Consecutive '|' separators produce no empty tokens, and an empty string gives a
		// tokenizer with no tokens.
		StringTokenizer returnSt = new StringTokenizer(pageList, "|");
		return returnSt;
	}
	
	protected ILog getLogger() {
		// Creates the logger lazily if the field is null.
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}
}
