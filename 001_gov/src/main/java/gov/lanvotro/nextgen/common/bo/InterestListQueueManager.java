/*
 * Builds the page queue for an interest-list flow. initializeQueue loads the page map and the
 * business rules under "DCIIS", and passes each rule whose id is 4 to adjustQueue. adjustQueue
 * puts the rule's listed pages into the queue, or into the visited map if they are summary pages.
 * The DCIIS page is then removed from the queue, and the page, queue and visited maps are
 * returned. Queue and visited are instance fields that are never reset, so repeated calls on one
 * object add to earlier entries.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcBusinessRulesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * This is an Interest List queue manager  to provide a queue for the process using interest list
 */

public class InterestListQueueManager extends AbstractBO implements IQueueManager {

    Map page = new HashMap();
    Map visited = new HashMap();
    Map queue = new HashMap();
    /**
     * Callers read the result by position: page map, then queue, then visited.
     */
    Map[] returnObject = new HashMap[3];
    Map businessRules;
    List ruleArray;

    @Override
    public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode) throws Exception {
        boolean emptyQueueException = false;
        DcBusinessRulesCargo busRuleCargo=null;
        try {

                page = PageListManager.getPage();
                businessRules = BusinessRulesManager.getBusinessRules();

                ruleArray = (ArrayList) businessRules.get("DCIIS");
                businessRules = null;

                int ruleId = 0;
                int ruleArraySize = ruleArray.size();

                for (int i = 0; i < ruleArraySize; i++)
                {
                    busRuleCargo = (DcBusinessRulesCargo) ruleArray.get(i);
                    // Rule ids are stored as text, so they are trimmed before parsing; a
                    // non-numeric id throws.
                    ruleId = Integer.parseInt(busRuleCargo.getBusRuleId().trim());
                    if (ruleId == 4) {
                        adjustQueue(busRuleCargo);
                    }

                }

                // Remove DCIIS page
                queue.remove(((DriverPageCargo) page.get("DCIIS")).getPageNumber());
                returnObject[0] = page;
                returnObject[1] = queue;
                returnObject[2] = visited;
                return returnObject;

        } catch (Exception e) {
            log(7, "Exception in initializeQueue()");
            // Every failure, such as a missing DCIIS rule list or page, is rethrown as a
            // GenericRunTimeException that wraps the original exception.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Both maps are keyed by page number. A non-summary page is removed from visited so that it is
     * only queued. A summary page goes only to visited, and an earlier queue entry for it stays.
     */
    private void adjustQueue(DcBusinessRulesCargo busRule) throws Exception {
        DriverPageCargo[] tmpCargos = getPagesFromList(page, busRule.getPageIdList());

        int len = tmpCargos.length;
        for (int j = 0; j < len; j++) {
            if (tmpCargos[j] == null) continue;
            if (tmpCargos[j].isSummary()) {
                visited.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
            } else {
                queue.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
                visited.remove(tmpCargos[j].getPageNumber());
            }
        }
    }

      public DriverPageCargo[] getPagesFromList(Map page, String pageList) throws Exception {

        DriverPageCargo[] returnCargoArray = new DriverPageCargo[0];

        // A null or empty list gives an empty array. For example, "A, B" gives two slots, looked
        // up by the trimmed ids "A" and "B".
        if (pageList != null && (!pageList.equalsIgnoreCase(""))) {
            DriverPageCargo tmpCargo;
            StringTokenizer st = new StringTokenizer(pageList, ",");
            int tokenCount = st.countTokens();
            returnCargoArray = new DriverPageCargo[tokenCount];
            String tmpPageId;

            for (int i = 0; i < tokenCount; i++) {
                tmpPageId = st.nextToken().trim();
                tmpCargo = (DriverPageCargo) page.get(tmpPageId);
                log(7, "getPages: Page Cargo " + tmpCargo);
                // An unknown page id leaves a null entry, which adjustQueue skips.
                returnCargoArray[i] = tmpCargo;
            }
        }
        return returnCargoArray;
    }
}
