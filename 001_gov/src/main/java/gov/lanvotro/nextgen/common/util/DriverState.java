/*
 * Holds each case's navigation state in memory in one singleton. A static HashMap maps the case
 * number, as a decimal string, to a DcCaseDriverState that carries the mode code, current page id,
 * visited-page map and queue size. Every instance method is synchronized on the singleton, so
 * calls made through getInstance() run one at a time. setCaseDriverState creates or updates an
 * entry, and getCaseDriverStateForCase throws unless one exists, which caseDriverStateExists can
 * check first.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDriverState;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.IDcCaseDriverState;
import gov.lanvotro.nextgen.framework.util.IDriverState;

import java.util.HashMap;
import java.util.Map;

/**
 * DriverState
 **/

public final class DriverState implements IDriverState {
	private final static DriverState driverState = new DriverState();
	/**
	 * Keys are String.valueOf(caseNumber), so case 42 is stored under "42"; every method builds
	 * the key the same way or lookups miss. Nothing here removes entries.
	 */
	private static Map driverStateMap = new HashMap();
	
	private DriverState() {
	}

	/*
	 * Gets the singleton instance of this class
	 */
	public static DriverState getInstance() {
		return driverState;
	}

	/*
	 * Gets a case's current driver state
	 */
	public synchronized IDcCaseDriverState getCaseDriverStateForCase(long caseNumber)
			throws Exception {
		if (driverStateMap.containsKey(String.valueOf(caseNumber))) {
			DcCaseDriverState dcds = (DcCaseDriverState) driverStateMap.get(String.valueOf(caseNumber));
			return dcds;
		} else {
			throw new Exception(
					"No state information is present for this case");
		}

	}

	/*
	 * This method checks whether a case's state info exist or not
	 */
	public synchronized boolean caseDriverStateExists(long caseNumber) {
		boolean result = false;
		try {
			if (driverStateMap.containsKey(String.valueOf(caseNumber))) {
				result = true;
			}
		} catch (Exception ex) {
			Debug.println(ex,"Exception in DriverState.caseDriverStateExists(long caseNum): ");
		}
		return result;
	}

	/*
	 * Sets the value of a case's state info
	 */
	public synchronized void setCaseDriverState(long caseNumber, String caseModeCd,	String currentPageId, Map visitedPageList, int queueSize) {
		// Calling the synchronized exists check re-enters this object's monitor, which Java
		// allows. An existing entry keeps its first caseModeCd; only the page id, visited list and
		// queue size are replaced.
		if (!caseDriverStateExists(caseNumber)) {
			DcCaseDriverState dcds = new DcCaseDriverState();	
			dcds.setCaseModeCd(caseModeCd);
			dcds.setCurrentPageId(currentPageId);
			dcds.setVisitedPageList(visitedPageList);
			dcds.setQueueSize(queueSize);
			
			driverStateMap.put(String.valueOf(caseNumber), dcds);
		} else {
			DcCaseDriverState dcds =  (DcCaseDriverState)driverStateMap.get(String.valueOf(caseNumber));

			dcds.setCurrentPageId(currentPageId);
			dcds.setVisitedPageList(visitedPageList);
			dcds.setQueueSize(queueSize);
			
			driverStateMap.put(String.valueOf(caseNumber), dcds);
		}
	}

}
