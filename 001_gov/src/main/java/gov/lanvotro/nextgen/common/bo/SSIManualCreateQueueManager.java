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
 * Queue manager that builds the page queue from the DCIIS business rules.
 */
public class SSIManualCreateQueueManager extends AbstractBO implements IQueueManager {
	/**
	 * These maps are instance state and are never cleared. A second initializeQueue call on the
	 * same instance keeps the earlier queue and visited entries and refills the same returnObject
	 * array.
	 */
	Map page = new HashMap();                	// Stores a list of all the pages
	Map visited = new HashMap();             	// Stores a list of all summary pages that have been visited
	Map queue = new HashMap();               	// Stores a list of all non summary pages that needs to be displayed
	Map[] returnObject = new HashMap[3];     	// Stores a list of all the returned object
	Map businessRules = null;                	// Stores all business rule definitions
	List ruleArray = null;                   	// Stores all business rules


	public SSIManualCreateQueueManager() {
		super();
	}
	/**
	 * This method is for the initializing queue.....
	 *
	 * @param request    request parameters
	 * @param user       User object
	 * @param appNumber  application number
	 * @param caseNumber case number
	 * @param caseMode   case mode
	 * @return returns a array of maps: pages, queue and visited pages
	 * @throws Exception e
	 */
	@Override
	public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode) throws Exception {

		boolean emptyQueueException = false;
		DcBusinessRulesCargo busRuleCargo = null;

		try {
			page = PageListManager.getPage();

			businessRules = BusinessRulesManager.getBusinessRules();
			// Only the "DCIIS" rule list is used. The reference to the full rule map is dropped
			// right after.
			ruleArray = (ArrayList) businessRules.get("DCIIS");
			businessRules = null;

			int ruleId = 0;

			int ruleArraySize = ruleArray.size();
			for (int i = 0; i < ruleArraySize; i++) {
				busRuleCargo = (DcBusinessRulesCargo) ruleArray.get(i);
				// Rule ids are trimmed and parsed as integers. A non-numeric id throws, and the
				// failure is rethrown as GenericRunTimeException.
				ruleId = Integer.parseInt(busRuleCargo.getBusRuleId().trim());

				// Only rule 5 changes the queue; every other rule id is ignored.
				switch (ruleId) {
					case 5:
						adjustQueue(busRuleCargo);
						break;
				}
			}

			//The DCIIS page is removed from the queue here.
			Object keyDCIIS = ((DriverPageCargo) page.get("DCIIS")).getPageNumber();
			// This runs after all rules, so the DCIIS page is never left in the returned queue.
			queue.remove(keyDCIIS);

			returnObject[0] = page;
			returnObject[1] = queue;
			returnObject[2] = visited;
		}
		catch (Exception e) {
			log(7, "Exception in initializeQueue()");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return returnObject;
	}

	/**
	 * This method is to adjust the queue list ...
	 * Checks if the page is a summary page it maintain the list of visited pages
	 * It adjusts the queue.
	 *
	 * @param busRule busines rule object
	 * @throws Exception e
	 */
	private void adjustQueue(DcBusinessRulesCargo busRule) throws Exception {
		// Summary pages go to visited. Other pages are queued and removed from visited. Both maps
		// are keyed by page number.
		DriverPageCargo[] tmpCargos = getPagesFromList(page, busRule.getPageIdList());
		// Checks whether the result is a summary page or not
		int len = tmpCargos.length;
		for (int j = 0; j < len; j++) {
			if (tmpCargos[j] == null) continue;
			if (tmpCargos[j].isSummary())
				visited.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
			else {
				queue.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
				visited.remove(tmpCargos[j].getPageNumber());
			}
		}
	}
	/**
	 * This method is for getting the pages named in a comma separated page id list
	 *
	 * @param page Map
	 * @param pageList page  id list (String)
	 * @return the page cargos in list order
	 * @throws Exception e
	 */

	public DriverPageCargo[] getPagesFromList(Map page, String pageList) throws Exception {
		// A null or empty list gives an empty array, never null.
		DriverPageCargo[] returnCargoArray = new DriverPageCargo[0];
		if ((pageList != null) && (!pageList.equalsIgnoreCase(""))) {
			StringTokenizer st = new StringTokenizer(pageList, ",");
			// StringTokenizer skips empty tokens, so "A,,B" counts 2 and the array size matches
			// the ids actually read.
			int tokenCount = st.countTokens();
			returnCargoArray = new DriverPageCargo[tokenCount];
			for (int i = 0; i < tokenCount; i++) {
				String tmpPageId = (st.nextToken()).trim();
				// An id missing from the page map leaves a null entry, which adjustQueue skips.
				DriverPageCargo tmpCargo = (DriverPageCargo) page.get(tmpPageId);
				log(7, "getPages: Page Cargo " + tmpCargo);
				returnCargoArray[i] = tmpCargo;
			}
		}
		return returnCargoArray;
	}
}
