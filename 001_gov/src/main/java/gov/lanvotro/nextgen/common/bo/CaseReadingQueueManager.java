/*
 * Builds the starting page queue for case reading from the shared page map and the business-rule
 * list stored under "DCCRP". Each rule's comma-separated page ids are resolved against the page
 * map. Summary pages go into the visited map, and the others go into the queue and are dropped
 * from visited. The DCIIS page's number is then removed from the queue, and the page, queue and
 * visited maps are returned in that order. All these maps are instance fields that are never
 * cleared, so a reused instance keeps entries from earlier calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DaDcCaseReadingProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBusinessRulesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class CaseReadingQueueManager extends AbstractBO implements IQueueManager {

	/**
	 * The page map is keyed by page id, while the queue and visited maps are keyed by page number.
	 */
	Map page = new HashMap();
	Map visited = new HashMap();
	Map queue = new HashMap();
	Map[] returnObject = new Map[3];
	Map businessRules;
	List ruleArray;

	@Override
	public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode)throws Exception {

		DcBusinessRulesCargo busRuleCargo=null;
		DaDcCaseReadingProfileCargo[] caseCargoArray=null;

		try
		{

			page = PageListManager.getPage();
			businessRules = BusinessRulesManager.getBusinessRules();
			ruleArray = (ArrayList) businessRules.get("DCCRP");
			// Only the DCCRP rule list is kept; the reference to the full rule map is dropped.
			businessRules=null;

			int rulearraySize=ruleArray.size();

			for(int i=0;i<rulearraySize;i++)
			{
				busRuleCargo=(DcBusinessRulesCargo)ruleArray.get(i);

				adjustQueue(busRuleCargo);
			}

			//Queue will contain in it initially all pages except the Summary pages
			
			queue.remove(((DriverPageCargo)page.get("DCIIS")).getPageNumber());

			// The returned array holds the field maps themselves, so later changes to this
			// instance are seen through it.
			returnObject[0] = page;
			returnObject[1] = queue;
			returnObject[2] = visited;

			return returnObject;
		}
		catch(Exception e)
		{
			log(7,"Exception in initializeQueue()");
			throw e;
		}
	}

	
	
	/**
	 * Rules are applied in list order. A page id that is missing from the page map leaves a null
	 * slot, which is skipped.
	 */
	private void adjustQueue(DcBusinessRulesCargo busRule)throws Exception{

		// get all the pages first
		DriverPageCargo[] tmpCargos = getPagesFromList(page, busRule.getPageIdList());

		int len = tmpCargos.length;
		for (int j = 0; j < len; j++) {

			if(tmpCargos[j] == null) continue;
			if(tmpCargos[j].isSummary()) 
			{
				visited.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
			} 
			else
			{
				queue.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
				visited.remove(tmpCargos[j].getPageNumber());
			}
		}
	}
	
	/**
	 * The result length equals the token count, and ids not found in the map stay as null slots. A
	 * null or empty list yields a zero-length array. For example, "P1, P2" is looked up as "P1"
	 * and "P2" after trimming.
	 */
	public DriverPageCargo[] getPagesFromList(Map page,String pageList)throws Exception{

		DriverPageCargo[] returnCargoArray = new DriverPageCargo[0];

		if(pageList != null && !pageList.equalsIgnoreCase(""))
		{
			StringTokenizer st = new StringTokenizer(pageList, ",");
			int tokenCount = st.countTokens();
			returnCargoArray = new DriverPageCargo[tokenCount];
			for (int i = 0; i < tokenCount; i++) {
				String tmpPageId = st.nextToken().trim();
				DriverPageCargo tmpCargo = (DriverPageCargo) page.get(tmpPageId);
				log(7,"getPages: Page Cargo " + tmpCargo);
				returnCargoArray[i] = tmpCargo;
			}
		}

		return returnCargoArray;
	}
	
}
