/*
 * Builds the page driver's starting queue for the pre-screener from the business rules stored
 * under the fixed key "ASPSL". Only rules whose trimmed id parses to 1 are applied. For each
 * applied rule, getPagesFromList resolves the comma-separated page ids against the shared page
 * list, and adjustQueue sends summary pages to visited and the rest to the queue. Both maps are
 * keyed by page number and are instance fields that keep entries across calls on the same object.
 * The page keyed "DCIIS" is then dropped from the queue, and the page list, queue and visited maps
 * are returned in that order.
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

public class PrescreenerQueueManager extends AbstractBO implements IQueueManager {
    Map page = new HashMap();
    Map visited = new HashMap();
    Map queue = new HashMap();
    Map[] returnObject = new HashMap[3];
    Map businessRules;
    List ruleArray;

    /**
     * The queue for the page driver is created here.<br>
     * <br>
     * The page list, the queue and the visited pages are built from the
     * pre-screener business rules with rule id 1.<br>
     */
    @Override
    public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode) throws Exception {


        String pageId = null;
        boolean emptyQueueException = false;
        DcBusinessRulesCargo busRuleCargo = null;

        try {

            page = PageListManager.getPage();
            businessRules = BusinessRulesManager.getBusinessRules();

            pageId = (String) request.get("PAGE_ID");

            // A missing ASPSL entry leaves ruleArray null, so the size call throws and the catch
            // wraps the error in GenericRunTimeException.
            ruleArray = (ArrayList) businessRules.get("ASPSL");

            businessRules = null; // now garbage collectable


            int ruleId = 0;
            int ruleArraySize = ruleArray.size();

            for (int i = 0; i < ruleArraySize; i++) {
                busRuleCargo = (DcBusinessRulesCargo) ruleArray.get(i);
                // Every rule id is parsed, including those that are skipped, so one non-numeric id
                // fails the whole call.
                ruleId = Integer.parseInt(busRuleCargo.getBusRuleId().trim());

                // e.g. rules with ids " 1", "2" and "1" apply the first and third; an id of "01"
                // also parses to 1 and is applied.
                if (ruleId == 1)
                    adjustQueue(busRuleCargo);
            }

            // Runs after the loop, so DCIIS is removed even if an applied rule queued it; a page
            // list without DCIIS makes this throw, and the catch wraps the error.
            queue.remove(((DriverPageCargo) page.get("DCIIS")).getPageNumber());


            returnObject[0] = page;
            returnObject[1] = queue;
            returnObject[2] = visited;

            return returnObject;

        } catch (Exception e) {
            log(7, "Exception in initializeQueue()");
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Ids that are not in the page list come back as null and are skipped; a repeated page number
     * replaces its earlier entry, and a non-summary page is removed from visited so it is held in
     * only one map.
     */
    private void adjustQueue(DcBusinessRulesCargo busRule) throws Exception {
        DriverPageCargo[] tmpCargos = getPagesFromList(page,
                busRule.getPageIdList());
        int len = tmpCargos.length;
        for (int j = 0; j < len; j++) {
            if (tmpCargos[j] == null) continue;
            if (tmpCargos[j].isSummary()) {
                visited.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
            } else {
                queue.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
                // Ensure page is not in both queues.
                visited.remove(tmpCargos[j].getPageNumber());
            }
        }
    }

    /**
     * **
     * <p>
     * Returns an array of DriverPageCargo objects.
     * </p>
     * *
     */
    public DriverPageCargo[] getPagesFromList(Map page, String pageList)
            throws Exception {
        // An empty array, not null, is returned for a null or empty list, so callers can loop over
        // the result without a check.
        DriverPageCargo[] returnCargoArray = new DriverPageCargo[0];
        if ((pageList != null) && (!pageList.equalsIgnoreCase(""))) {
            StringTokenizer st = new StringTokenizer(pageList, ",");
            // Empty tokens are skipped, so "A,,B" sizes the array to two.
            int tokenCount = st.countTokens();
            returnCargoArray = new DriverPageCargo[tokenCount];

            for (int i = 0; i < tokenCount; i++) {
                String tmpPageId = st.nextToken().trim();
                // A page id that is not found leaves a null slot in the array.
                DriverPageCargo tmpCargo = (DriverPageCargo) page.get(tmpPageId);
                log(7, "getPages: Page Cargo " + tmpCargo);
                returnCargoArray[i] = tmpCargo;
            }
        }
        return returnCargoArray;
    }
}
