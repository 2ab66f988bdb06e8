/*
 * Builds the page driver's starting queue for the PE flow directly from the shared page list,
 * without business rules. It scans every key and keeps pages whose key starts with "PE" and that
 * are marked required. Non-summary pages go into the queue and summary pages into visited, both
 * keyed by page number. A required page whose id is "PESUM" has its key written to the request as
 * CURRENT_PAGE_ID. It returns the page list, queue and visited maps in a three-slot array, and
 * queue and visited are instance fields that persist across calls.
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
import java.util.StringTokenizer;

public class PeQueueManager extends AbstractBO implements IQueueManager {
    Map page = new HashMap();
    Map visited = new HashMap();
    Map queue = new HashMap();
    Map[] returnObject = new HashMap[3];
    protected ILog logger = FwServiceFactory.getInstance().create(
            gov.lanvotro.nextgen.framework.util.ILog.class);

    @Override
    public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode) throws Exception {

        boolean storedQueue = false;
        StringTokenizer st = null;

        String pageId = null;
        DriverPageCargo tmpCargo = null;

        Iterator it = null;

        boolean emptyQueueException = false;


        try {
            page = PageListManager.getPage();

            it = page.keySet().iterator();

            // HashMap gives keys in no set order, which does not change the result because each
            // page is stored under its own page number.
            while (it.hasNext()) {
                // Only required PE pages go into the queue or the visited list
                pageId = (String) it.next();
                if (pageId.startsWith("PE")) {
                    tmpCargo = (DriverPageCargo) page.get(pageId);
                    if (tmpCargo.isRequiredPage()) {
                        if (tmpCargo.getPageId().equals("PESUM")) {
                            // Only a required PESUM page sets this value; if there is none,
                            // CURRENT_PAGE_ID in the request is left as it was.
                            request.put("CURRENT_PAGE_ID", pageId);
                        }
                        if (!tmpCargo.isSummary()) {
                            queue.put(tmpCargo.getPageNumber(), tmpCargo);
                        } else {
                            visited.put(tmpCargo.getPageNumber(), tmpCargo);
                        }
                    }
                }
            }
            returnObject[0] = page;
            returnObject[1] = queue;
            returnObject[2] = visited;

            return returnObject;
        } catch (Exception e) {

            // Logs only when level 7 is enabled, then rethrows the original exception without
            // wrapping it.
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in initializeQueue()");
            }

            throw e;
        }
    }

    private StringTokenizer getTokens(String pageList) throws Exception {
        StringTokenizer returnSt = new StringTokenizer(pageList, "|");
        return returnSt;
    }

    /**
     * @return the logger
     */
    protected ILog getLogger() {
        // Creates the logger on first use if the field is null.
        if (logger == null) {
            logger = FwServiceFactory.getInstance().create(
                    gov.lanvotro.nextgen.framework.util.ILog.class);
        }
        return logger;
    }


}
