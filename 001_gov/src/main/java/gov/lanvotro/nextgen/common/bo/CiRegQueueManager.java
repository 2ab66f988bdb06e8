/*
 * Builds the page queue for the CI flow and returns three maps: all pages, pages still to visit,
 * and pages already visited, the last two keyed by page number. When the case has a stored driver
 * queue, it is restored from its '|'-separated visited and queued page lists. Otherwise every
 * required page whose ID starts with CI is seeded, with summary pages going straight to visited.
 * The maps are instance fields, so entries from an earlier call on the same object carry over.
 */
package gov.lanvotro.nextgen.common.bo;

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

public class CiRegQueueManager extends AbstractBO implements IQueueManager {

	Map page = new HashMap();

	Map visited = new HashMap();

	Map queue = new HashMap();

	/**
	 * Slots 0, 1 and 2 hold the page, queue and visited maps; the same array object is returned on
	 * every call.
	 */
	Map[] returnObject = new HashMap[3];

	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	public CiRegQueueManager() {
		super();
	}

	@Override
	public Map[] initializeQueue(Map request, User user, String appNumber,
			Long caseNumber, String caseMode) throws Exception {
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
			// In MT mode the CIAPM page is queued if present, and the flag set here skips the
			// default seeding below.
			if (caseMode.equalsIgnoreCase("MT")) {
				if (page.containsKey("CIAPM")) {
					DriverPageCargo tmpPageCargo = null;
					tmpPageCargo = (DriverPageCargo) page.get("CIAPM");
					queue.put(tmpPageCargo.getPageNumber(), tmpPageCargo);
				}
				storedQueue = true;
			}
			// Taken together, the mode tests admit any mode except CG and CT. Restoring also needs
			// a nonzero case number and no removeStartPage key in the request.
			if ((caseMode.equalsIgnoreCase("CI")
					|| !caseMode.equalsIgnoreCase("CG") || caseMode.equalsIgnoreCase("CO"))
					&& caseNumber != null && caseNumber.longValue() != 0
					&& !caseMode.equalsIgnoreCase("CT") && !request.containsKey("removeStartPage")) {
				request.remove("removeStartPage");
				newCargo = new DcDriverQueueCargo();
				newCargos = null;
				newColl = new DcDriverQueueCollection();
				newCargo.setCaseNum(caseNumber);
				newCargo.setFunctionalAreaCd("CI");
				newColl.clear();
				newColl.setCargo(newCargo);
				// Looks up the stored CI driver queue for this case; only the first row found is
				// used.
				newCargos = (DcDriverQueueCargo[]) newColl.select("findByContextandFunctionalAreaCd");
				if (newCargos != null && newCargos.length > 0) {
					newCargo = newCargos[0];
					storedQueue = true;
					pageList = newCargo.getVisitedPageList();
					// Visited IDs are split on '|', so 'CIABC|CIDEF' gives two IDs. IDs absent
					// from the page map are ignored, and each known page is flagged visited on the
					// cargo held in that map.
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
					pageList = newCargo.getQueuedPageList();
					// A null or blank queued list sets emptyQueueException, which later replaces
					// the queue with an empty map.
					if (pageList != null && (pageList == null || !pageList.trim().equalsIgnoreCase(""))) {
						st = getTokens(pageList);
						while (st.hasMoreTokens()) {
							pageId = st.nextToken();
							if (page.get(pageId) != null) {
								tmpCargo = (DriverPageCargo) page.get(pageId);
								tmpCargo.setVisited(false);
								// Summary pages named in the queued list go into visited instead
								// of the queue.
								if (!tmpCargo.isSummary()) {
									queue.put(tmpCargo.getPageNumber(), tmpCargo);
								} else {
									visited.put(tmpCargo.getPageNumber(), tmpCargo);
								}
								// A page already in visited, for instance one listed in both
								// stored lists, is taken back out of the queue.
								if (visited.get(tmpCargo.getPageNumber()) != null) {
									queue.remove(tmpCargo.getPageNumber());
								}
							}
						}
					} else {
						emptyQueueException = true;
					}
					pageList = null;
					storedQueue = true;
				}
			}
			// In CG mode with nothing queued, both maps are cleared and the flags reset, so the
			// default seeding below runs.
			if (queue.isEmpty() && caseMode.equalsIgnoreCase("CG")) {
				queue.clear();
				visited.clear();
				emptyQueueException = false;
				storedQueue = false;
			}
			// Default seeding puts each required CI page into the queue, or into visited if it is
			// a summary page.
			if (!storedQueue) {
				it = page.keySet().iterator();
				while (it.hasNext()) {
					pageId = (String) it.next();
					if (pageId.startsWith("CI")) {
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
			
			// CIICD is never left in the queue, whichever path filled it.
			if (page.containsKey("CIICD")) { 
				queue.remove(((DriverPageCargo)page.get("CIICD")).getPageNumber());
			}
			// With removeFlag Y the CIIAR page moves from the queue to visited; this step needs
			// CIIAR in the page map.
			if (request.get("removeFlag") != null
					&& String.valueOf(request.get("removeFlag")).equalsIgnoreCase("Y")) {
				tmpCargo = (DriverPageCargo)page.get("CIIAR");
				visited.put(tmpCargo.getPageNumber(), tmpCargo);
				queue.remove(((DriverPageCargo)page.get("CIIAR")).getPageNumber());
			}
			if (emptyQueueException){
				// A new empty map replaces the queue field, so the returned queue is empty even if
				// pages were added above.
				queue = new HashMap();
				emptyQueueException = false;
			}
			returnObject[0] = page;
			returnObject[1] = queue;
			returnObject[2] = visited;
			
			
		} catch (Exception e) {
			// Logs at level 7 only when that level is enabled, then rethrows the original
			// exception.
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in initializeQueue()");
			}
			throw e;
		}
		return returnObject;

	}

	/**
	 * Splits a page list on '|'; an empty string yields no tokens.
	 */
	private StringTokenizer getTokens(String pageList) throws Exception {
		StringTokenizer returnSt = new StringTokenizer(pageList, "|");
		return returnSt;
	}

	/**
	 * Creates the logger on first use if the field is null.
	 */
	protected ILog getLogger() {
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}

}
