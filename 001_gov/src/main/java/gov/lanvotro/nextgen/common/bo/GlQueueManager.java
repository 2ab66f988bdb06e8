package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class GlQueueManager extends AbstractBO implements IQueueManager
{
    // holds page_id => page cargo
    Map page = new HashMap();
    // holds page number => page cargo for required summary pages
    Map visited = new HashMap();
    /**
     * Holds page number => page cargo for required non-summary pages. These maps are fields, so
     * entries from an earlier call on the same instance remain.
     */
    Map queue = new HashMap();
    /**
     * Filled as page map, queue, visited, and callers read it by index.
     */
    Map[] returnObject = new HashMap[3];

    protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    

    public GlQueueManager()
    {
    }

    /**
     * Splits the required GL pages into a queue of non-summary pages and a
     * visited list of summary pages, returning the page map, the queue and
     * the visited list in that order.
     */
    @Override
    public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode) throws Exception
    {
    	StringTokenizer st = null;
        String pageId = null;
        DriverPageCargo tmpCargo = null;
        Iterator it = null;

        try
        {
        	page  = PageListManager.getPage();
        	it = page.keySet().iterator();
        	while (it.hasNext()){
        		pageId = (String)it.next();
        		// Only pages whose id starts with "GL" and that are marked required are sorted.
        		if (pageId.startsWith("GL")){
        			tmpCargo = (DriverPageCargo) page.get(pageId);
        			// Queue and visited are keyed by page number, so pages sharing a number keep
        			// only the last one iterated, in HashMap order.
        			if (tmpCargo.isRequiredPage()){
        				if (tmpCargo.getPageId().equals("GLSUM"))
        					request.put("CURRENT_PAGE_ID", pageId);
        				// if it is not a summary, add it to the queue
        				if (!tmpCargo.isSummary())
        					queue.put(tmpCargo.getPageNumber(), tmpCargo);
        				else
        					//place it in the visited list
        					visited.put(tmpCargo.getPageNumber(), tmpCargo);
        			}
        		}
        	}
        	
        	returnObject[0] = page;
        	returnObject[1] = queue;
            returnObject[2] = visited;
            
        }
        catch (Exception e)
        {
            // Logs at level 7 only when enabled, then rethrows the original exception unchanged.
            if (getLogger().isLoggable(this, 7))
                log(7, "Exception in initializeQueue()");
            throw e;
        }

        return returnObject;
    }

    private StringTokenizer getTokens(String pageList) throws Exception
    {
        // the page list contains | delimited page ids
        StringTokenizer returnSt = new StringTokenizer(pageList, "|");

        return returnSt;
    }
     
    protected ILog getLogger()
    {
        // Recreated on demand if the field was set to null.
        if (logger == null)
        	logger = FwServiceFactory.getInstance().create(ILog.class);

        return logger;
    }
}
