/*
 * Builds a page queue and a visited set from the shared page list and the business rules stored
 * under "DCIIS", using only rule ID 4. initializeQueue loads the page map from PageListManager and
 * loops over the rule list. adjustQueue turns each matching rule's page ID list into cargos
 * through getPagesFromList and files each page as visited or queued. The maps live in instance
 * fields, so repeated calls on one instance add to the earlier contents. The caller gets an array
 * of page map, queue and visited, in that order.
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

public class MonitoringInitialQueueManager extends AbstractBO implements IQueueManager
{
    /**
     * Set on each call to the static map held by PageListManager; queue and visited use the page
     * number as key, not the page ID.
     */
    Map page = new HashMap();
    Map visited = new HashMap();
    Map queue = new HashMap();
    Map[] returnObject = new HashMap[3];
    Map businessRules;
    List ruleArray;

    @Override
    public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode) throws Exception
    {
        boolean emptyQueueException = false;
        
        DcBusinessRulesCargo busRuleCargo = null;

        try
        {
            page = PageListManager.getPage();
            businessRules = BusinessRulesManager.getBusinessRules();
            
            // A missing "DCIIS" rule list makes ruleArray null, so the size call throws and the
            // error is wrapped below.
            ruleArray = (ArrayList) businessRules.get("DCIIS");
            businessRules = null;
            
            int ruleId = 0;
            
            int ruleArraySize = ruleArray.size();
            for (int i = 0; i < ruleArraySize; i++)
            {
                busRuleCargo = (DcBusinessRulesCargo) ruleArray.get(i);
                // Rule IDs are compared after trimming; a non-numeric ID throws
                // NumberFormatException inside the try block.
                ruleId = Integer.parseInt(busRuleCargo.getBusRuleId().trim());
                switch (ruleId)
                {
                    case 4: // only rule 4 adjusts this queue
                        adjustQueue(busRuleCargo);
                        break;
                }
            }
            // Drops the "DCIIS" page from the queue by its page number; with no such page in the
            // map, this throws and ends in GenericRunTimeException.
            queue.remove(((DriverPageCargo)page.get("DCIIS")).getPageNumber());
            returnObject[0] = page;
            returnObject[1] = queue;
            returnObject[2] = visited;
            
            return returnObject;
        }
        catch (Exception e)
        {
            log(7, "Exception in initializeQueue()");
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    private void adjustQueue(DcBusinessRulesCargo busRule) throws Exception
    {

        DriverPageCargo[] tmpCargos = getPagesFromList(page, busRule
                .getPageIdList());
        
        int len = tmpCargos.length;
        
        for (int j = 0; j < len; j++)
        {
            if (tmpCargos[j] == null) continue;
            // A summary page is recorded as visited and is never queued here; any other page goes
            // into the queue and is cleared from visited.
            if (tmpCargos[j].isSummary())
            {
                visited.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
            }
            else
            {
                queue.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
                visited.remove(tmpCargos[j].getPageNumber());
            }
        }
        return;
    }

    public DriverPageCargo[] getPagesFromList(Map page, String pageList) throws Exception
    {

        DriverPageCargo[] returnCargoArray = new DriverPageCargo[0];

        // A null or empty list returns a zero-length array and adds no pages.
        if (pageList == null || pageList.equalsIgnoreCase(""))
        {
            return returnCargoArray;
        }

        // Empty tokens are skipped by StringTokenizer, so "A, B,,C" gives A, B and C; IDs that are
        // not in the page map come back as null entries, and adjustQueue skips them.
        StringTokenizer st = new StringTokenizer(pageList, ",");

        int tokenCount = st.countTokens();
        String tmpPageId;
        DriverPageCargo tmpCargo;
        returnCargoArray = new DriverPageCargo[tokenCount];

        for (int i = 0; i < tokenCount; i++)
        {
            tmpPageId = st.nextToken().trim();
            tmpCargo = (DriverPageCargo) page.get(tmpPageId);
            log(7, "getPages: Page Cargo " + tmpCargo);
            returnCargoArray[i] = tmpCargo;
        }
        return returnCargoArray;
    }

}
