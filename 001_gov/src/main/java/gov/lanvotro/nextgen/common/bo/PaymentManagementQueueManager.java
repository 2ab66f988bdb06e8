/*
 * Builds the page driver's starting queue for payment management. It loads the shared page list
 * and business rules, then maps the request's PAYMGMT_PAGE_ID through DcDriverConstants.QUEUE_MAP
 * to the key of a rule list. For each rule, adjustQueue uses getPagesFromList to turn the rule's
 * comma-separated page ids into page cargos. Summary pages go to the visited map and all other
 * pages go to the queue, with both maps keyed by page number. The page list, queue and visited
 * maps are instance fields, so queue and visited keep entries from earlier calls on the same
 * object.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcBusinessRulesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.common.util.DcDriverConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class PaymentManagementQueueManager extends AbstractBO implements IQueueManager {
    Map page = new HashMap();
    Map visited = new HashMap();
    Map queue = new HashMap();
    /**
     * Holds the page list, queue and visited maps in slots 0, 1 and 2, and the same array object
     * is returned by every call.
     */
    Map[] returnObject = new HashMap[3];
    /**
     * Holds the full rule map only while the rule list for one page is taken from it, and is then
     * set to null.
     */
    Map businessRules;
    List ruleArray;

    /**
     * The queue for the page driver is created here.<br>
     * <br>
     * The page list, the queue and the visited pages are built from the
     * business rules of the page mapped to the request's payment management page id.<br>
     */
    @Override
    public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode) throws Exception {


        String pageId = null;
        boolean emptyQueueException = false;
        DcBusinessRulesCargo busRuleCargo = null;

        try {

            page = PageListManager.getPage();
            businessRules = BusinessRulesManager.getBusinessRules();

            pageId = (String) request.get("PAYMGMT_PAGE_ID");

            log(7, "Page Id inside PM Queue Manager: " + pageId);

            pageId = (String) DcDriverConstants.QUEUE_MAP.get(pageId);
            log(7, "IQ Page Id inside PM Queue Manager: " + pageId);

            // If the mapped key has no rule list, ruleArray is null, the size call below throws,
            // and the catch wraps that in GenericRunTimeException.
            ruleArray = (ArrayList) businessRules.get(pageId);

            businessRules = null; // now garbage collectable


            int ruleId = 0;
            int ruleArraySize = ruleArray.size();

            for (int i = 0; i < ruleArraySize; i++) {
                busRuleCargo = (DcBusinessRulesCargo) ruleArray.get(i);
                // A rule id that is not numeric after trimming throws before adjustQueue runs,
                // which fails the whole call even though the id is not otherwise used.
                ruleId = Integer.parseInt(busRuleCargo.getBusRuleId().trim());
                // Every rule adjusts the queue, whatever its id.
                adjustQueue(busRuleCargo);
            }

            // Runs after every rule has been applied, so the page keyed "DCIIS" is dropped even if
            // a rule queued it; if the page list has no such entry, the call throws and the catch
            // wraps it.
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
     * A repeated page number just replaces its entry, so duplicate ids across rules are harmless;
     * a non-summary page is also taken out of visited so it is not held in both maps.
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
        // Starts as an empty array, so a null or empty list gives zero pages instead of null.
        DriverPageCargo[] returnCargoArray = new DriverPageCargo[0];
        if ((pageList != null) && (!pageList.equalsIgnoreCase(""))) {
            StringTokenizer st = new StringTokenizer(pageList, ",");
            // The array is sized from this count; e.g. "A, B,,C" gives three tokens because
            // StringTokenizer skips empty ones, and " B" is trimmed to "B".
            int tokenCount = st.countTokens();
            returnCargoArray = new DriverPageCargo[tokenCount];

            for (int i = 0; i < tokenCount; i++) {
                String tmpPageId = st.nextToken().trim();
                // An id that is missing from the page map leaves a null slot, which adjustQueue
                // skips.
                DriverPageCargo tmpCargo = (DriverPageCargo) page.get(tmpPageId);
                log(7, "getPages: Page Cargo " + tmpCargo);
                returnCargoArray[i] = tmpCargo;
            }
        }
        return returnCargoArray;
    }
}
