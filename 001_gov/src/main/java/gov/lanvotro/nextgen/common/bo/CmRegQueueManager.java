/*
 * Builds the CM page queue from the page map: each required page whose ID starts with CM is
 * queued, or put in visited if it is a summary page, and CMICP is then kept out of the queue. The
 * page, queue and visited maps are returned in that order, and the request, user, application
 * number, case number and mode are not read. The maps are instance fields, so entries from an
 * earlier call on the same object remain.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This queue manager builds the initial page queue from the required CM pages.
 */
public class CmRegQueueManager extends AbstractBO implements IQueueManager {

	Map page = new HashMap();

	Map visited = new HashMap();

	Map queue = new HashMap();

	/**
	 * Every call returns this same array, holding page, queue and visited.
	 */
	Map[] returnObject = new HashMap[3];

	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	public CmRegQueueManager() {
		super();
	}

	@Override
	public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber,
			String caseMode) throws Exception {

		boolean storedQueue = false;
		Iterator it = null;
		boolean emptyQueueException = false;
		try {

			page = PageListManager.getPage();
		
			it = page.keySet().iterator();
			while (it.hasNext()) {
				String pageId = (String) it.next();
				if (pageId.startsWith("CM")) {
					DriverPageCargo tmpCargo = (DriverPageCargo) page.get(pageId);
					if (tmpCargo.isRequiredPage()) {
						if (!tmpCargo.isSummary()) {
							queue.put(tmpCargo.getPageNumber(), tmpCargo);
						} else {
							visited.put(tmpCargo.getPageNumber(), tmpCargo);
						}
					}
				}
			}
			
							
			// CMICP is removed from the queue even when it is a required page.
			if (page.containsKey("CMICP")){ 
				queue.remove(((DriverPageCargo)page.get("CMICP")).getPageNumber());
			}
			
			returnObject[0] = page;
			returnObject[1] = queue;
			returnObject[2] = visited;			
		} catch (Exception e) {
			// Logs at level 7 only when that level is enabled, then rethrows.
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in initializeQueue()");
			}
			throw e;
		}
		return returnObject;

	}

	/**
	 * Recreates the logger if the field is null.
	 */
	protected ILog getLogger() {
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}

}
