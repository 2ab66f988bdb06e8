/*
 * Sorts the pages whose ids start with "FI" into two maps keyed by page number: required pages
 * that are not summaries go to the queue, and required summary pages go to visited.
 * initializeQueue fills these instance fields and returns the full page map, the queue and visited
 * in one array. The maps are never cleared, so entries stay across calls on the same instance.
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

public class FiQueueManager extends AbstractBO implements IQueueManager{

	Map page = new HashMap();
	Map visited = new HashMap();
	Map queue = new HashMap();
	/**
	 * The same array is filled and returned on every call, in the order page, queue, visited.
	 */
	Map[] returnObject = new HashMap[3];
	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * @param request
	 */
	@Override
	public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode) throws Exception {
		String pageId = null;
		DriverPageCargo tmpCargo = null;
		Iterator it = null;

		try {
			page = PageListManager.getPage();
			it = page.keySet().iterator();
			while(it.hasNext()) {
				pageId = (String) it.next();
				if(pageId.startsWith("FI")) {
					tmpCargo = (DriverPageCargo) page.get(pageId);
					// Pages that are not required go into neither map.
					if(tmpCargo.isRequiredPage() == true) {
						if(tmpCargo.getPageId().equals("FIOSH")) {
							request.put("CURRENT_PAGE_ID", tmpCargo.getPageId());
						}
						if(!tmpCargo.isSummary()) {
							queue.put(tmpCargo.getPageNumber(), tmpCargo);
						}
						else {
							visited.put(tmpCargo.getPageNumber(), tmpCargo);
						}
					}
				}
			}
			returnObject[0] = page;
			returnObject[1] = queue;
			returnObject[2] = visited;

			return returnObject;

		}
		catch(Exception e) {
			if(getLogger().isLoggable(this,7))
			{
				log(7,"Exception in initializeQueue()");
			}
			throw e;
		}
	}

	protected ILog getLogger(){
		// Creates the logger again if the field is null.
		if (logger == null){
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}
}
