/*
 * Drives page-to-page navigation through a flow of DriverPageCargo pages by moving them between
 * two maps keyed by page number: visitedPageQueue holds pages behind the user, queuedPageQueue
 * holds pages ahead, and the page on screen is usually held apart in currentPage. initialize must
 * run first to load the caller's collections and flags and fetch NavigationBO. getNextPageUrl then
 * maps a left-navigation page id, or an action id such as Next, Previous, Cancel, AddWithArrow or
 * Edit, onto the move methods and returns the changed state as a 14-slot list. Forward moves take
 * the first queued key, backward moves pop the last visited key, and loops replay the pages in
 * loopPageNumbers, counting passes against maximumLoopCount.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.CiDriverBO;
import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps all navigation state in public fields; a caller loads them with initialize, calls
 * getNextPageUrl once, and reads the changed state from the list it returns.
 */
public class CiContinueNavigator extends AbstractBO implements DcINavigator
{
	/**
	 * Every page of the flow keyed by page id (page.get(currentPageId) yields a DriverPageCargo);
	 * it is only read here, never changed.
	 */
	public Map page = null;
	/**
	 * Pages already passed, keyed by page number; backward moves read the last of its keys.
	 */
	public Map visitedPageQueue = null;
	/**
	 * Pages still ahead, keyed by page number; forward moves read the first of its keys.
	 */
	public Map queuedPageQueue = null;
	/**
	 * Clone of queuedPageQueue taken just before a removal; getNextActionPageId reads it once the
	 * queue is empty. It stays null until the first removal on this instance, since initialize
	 * does not set it.
	 */
	public Map tempQueuedPageQueue = null;
	/**
	 * Page numbers of the pages repeated in the current loop. May be null: getPreviousActionUrl
	 * fills it lazily, and getNextPageUrl only appends to it when it is set.
	 */
	public List loopPageNumbers = null;
	/**
	 * True while a loop is being repeated; it stops getNextActionUrl from pushing a summary's
	 * whole LUW into visited.
	 */
	public boolean loopStarted = false;
	/**
	 * True while an entry from a summary is being edited; like loopStarted, it skips the summary
	 * swap in getNextActionUrl and blocks loop repeats in getNextPageUrl.
	 */
	public boolean editFlag = false;
	public NavigationBO navigationBO = null;
	public String previousPageId = null;
	public String currentPageId = null;
	public String nextPageId = null;
	/**
	 * Passes made through the loop; the loop repeats only while this is below maximumLoopCount,
	 * and both are reset to 0 when the loop ends.
	 */
	public int currentLoopCount = 0;
	public int maximumLoopCount = 0;
	public String summaryPageId = null;
	/**
	 * Scratch key lists rebuilt from a queue at the start of each method that uses them; their
	 * contents do not carry between calls.
	 */
	private List pageKeys = null;
	private List visitedPageKeys = null;
	/**
	 * Data cached for the current LUW. It is cleared when findLUWForDataCache rejects a move, when
	 * a loop ends and on Cancel; only whether it is null goes back to the caller (index 11).
	 */
	public Object storedObject = null;
	public Map returnObject = null;
	public DriverPageCargo currentPage = null;
	
	/**
	 * Set only by getPreviousActionUrl when there is no earlier page; both values are returned at
	 * indexes 12 and 13.
	 */
	public boolean driverError = false; //driver error, cannot continue
	public String driverErrorCode = ""; //driver error code

	/**
	 * Stores the caller's maps and list by reference, so every move below changes the caller's own
	 * collections. driverError, driverErrorCode and tempQueuedPageQueue are not set here.
	 */
	public void initialize(Map page, Map visitedPageQueue, Map queuedPageQueue, List loopPageNumbers,
		boolean loopStarted, boolean editFlag, String previousPageId, String currentPageId, String nextPageId,
		String summaryPageId, int currentLoopCount, int maximumLoopCount, Object storedObject, DriverPageCargo currentPage)
	{
		this.page = page;
		this.visitedPageQueue = visitedPageQueue;
		this.queuedPageQueue = queuedPageQueue;
		this.loopPageNumbers = loopPageNumbers;
		this.loopStarted = loopStarted;
		this.editFlag = editFlag;
		this.previousPageId = previousPageId;
		this.currentPageId = currentPageId;
		this.nextPageId = nextPageId;
		this.summaryPageId = summaryPageId;
		this.currentLoopCount = currentLoopCount;
		this.maximumLoopCount = maximumLoopCount;
		this.storedObject = storedObject;
		this.currentPage = currentPage;
		// Must run before any navigation method, since each of them calls navigationBO.
		this.navigationBO = NavigationBO.getInstance();
	}

	/**
	 * Moves back to prevPageId by popping visited keys from the end: each non-summary page above
	 * the target goes to queued, then the target becomes current. Example: visited keys [1, 3, 5,
	 * 7], current page 9, target 3: page 9 is queued, 7 and 5 are popped into queued, the loop
	 * stops at 3, and page 3 is taken out of visited and its URL returned.
	 */
	public String getBackwardInLUWActionUrl(String currentPageId, String prevPageId) throws Exception
	{
		log(7, "DriverBaseNavigator -> In getBackwardInLUWActionUrl()");
		pageKeys = navigationBO.getPageKeys(visitedPageQueue);
		if(currentPageId != null && !currentPageId.equalsIgnoreCase(""))
		{
			// The target number is looked up in the full page map, not in visited.
			Long previousPageNumber = navigationBO.getPageNumber(page, prevPageId);
			// previousPageId records the page being left, not the prevPageId argument.
			previousPageId = currentPageId;
			// Putting the current page to the Queued Queue
			if(!currentPage.isSummary())
				queuedPageQueue.put(currentPage.getPageNumber(), currentPage);
			Long tmpPageNumber = (Long) pageKeys.get(pageKeys.size()-1);
			// Walks down while the last key is above the target; if every key is above it, the
			// list empties and get(size - 1) throws IndexOutOfBoundsException.
			while(tmpPageNumber.compareTo(previousPageNumber) > 0)
			{
				// Getting the current Page object
				currentPage = (DriverPageCargo) visitedPageQueue.get(tmpPageNumber);
				// Put the current page, that is being removed, to queuedPageQueue ... if it is not a summary page
				if(!currentPage.isSummary())
				{
					// Summary pages are only dropped from the key list and stay in visited; other
					// pages move to queued, where later forward moves read them.
					queuedPageQueue.put(currentPage.getPageNumber(), currentPage);
					// Removing the current Page object from the visited Page Queue.
					visitedPageQueue.remove(tmpPageNumber);
				}
				//Removing the current pageNumber from the pageKeys list
				pageKeys.remove(tmpPageNumber);
				tmpPageNumber = (Long) pageKeys.get(pageKeys.size() - 1);
				//Re-sort the key array
				navigationBO.sortQueue(pageKeys);
			}
			// After the loop, the last key is at or below the target.
			Long pageNumber = (Long) pageKeys.get(pageKeys.size()-1);
			// Getting the next Page Object
			DriverPageCargo nextPage = (DriverPageCargo) visitedPageQueue.get(pageNumber);
			// currentPage is now the last page popped, or the starting page if none was; a
			// non-summary one is already queued under the same key, so the put below only
			// overwrites that entry.
			nextPage.setVisited(true);
			// Adding the current page to the Queue, to maintain the Queued Queue
			if(currentPage != null && !currentPage.isSummary())
				queuedPageQueue.put(currentPage.getPageNumber(), currentPage);
			// Remove the next Page from the visited queue and set the current Page
			currentPage = nextPage;
			// The page being shown is held in currentPage, outside both maps.
			visitedPageQueue.remove(pageNumber);

			this.currentPageId = currentPage.getPageId();
			log(7, "DriverBaseNavigator -> Out getBackwardInLUWActionUrl()");
			return (currentPage.getUrl());
		}
		else
		{
			throw new GenericRunTimeException("Current Page Cannot be null");
		}
	}

	/**
	 * Moves forward to nextPageId by taking queued keys from the front: each page passed over goes
	 * to visited, then the target becomes current. Example: queued keys [4, 6, 8], current page 2,
	 * target 8: pages 2 and then 4 go to visited as 4 and 6 become current in turn, the loop stops
	 * at 8, page 6 goes to visited and page 8 is taken out of queued.
	 */
	public String getForwardInLUWActionUrl(String currentPageId, String nextPageId, boolean leftNav) throws Exception
	{
		log(7, "DriverBaseNavigator -> In getForwardInLUWActionUrl()");
		pageKeys = navigationBO.getPageKeys(queuedPageQueue);
		if(currentPageId != null && !currentPageId.equalsIgnoreCase(""))
		{
			Long nextPageNumber = navigationBO.getPageNumber(page, nextPageId);
			previousPageId = currentPageId;
			
			// Stops at the first key not below the target; if the target is not queued the walk
			// ends at the next higher key, and an emptied list makes get(0) throw.
			while(((Long) pageKeys.get(0)).compareTo(nextPageNumber) < 0)
			{
				visitedPageQueue.put(currentPage.getPageNumber(), currentPage);
				Long pageNumber = (Long) pageKeys.get(0);
				currentPage = (DriverPageCargo) queuedPageQueue.get(pageNumber);
				// Keep a copy of the queue before removing the page
				tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
				queuedPageQueue.remove(pageNumber);
				pageKeys.remove(pageNumber);
				navigationBO.sortQueue(pageKeys);
			}
			Long pageNumber = (Long) pageKeys.get(0);
			// Getting the next Page Object
			DriverPageCargo nextPage = (DriverPageCargo) queuedPageQueue.get(pageNumber);
			nextPage.setVisited(true);
			// Putting the current Page Object in the visited queue
			if(currentPage != null)
			{
				visitedPageQueue.put(currentPage.getPageNumber(), currentPage);
			}
			// Remove the next Page from the Queue.
			currentPage = nextPage;
			tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
			queuedPageQueue.remove(pageNumber);
			this.currentPageId = currentPage.getPageId();
			log(7, "DriverBaseNavigator -> Out getForwardInLUWActionUrl()");
			return (currentPage.getUrl());
		}
		else
		{
			throw new GenericRunTimeException("Current Page Cannot be null");
		}
	}

	/**
	 * Returns to the first page of the loop by popping a sorted copy of loopPageNumbers from the
	 * end, queuing each non-summary page left behind. Example: loop [10, 11, 12], current page 12:
	 * the copy becomes [10, 11]; one pass queues 12 and makes 11 current, then 11 is queued and
	 * page 10, taken from visited, becomes current.
	 */
	public String getBackwardInLoopActionUrl(String currentPageId, String prevPageId) throws Exception
	{
		log(7, "DriverBaseNavigator -> In getBackwardInLoopActionUrl()");
		// The removals below act on this copy, so loopPageNumbers keeps its contents.
		List newPageKeys = new ArrayList();
		int size = loopPageNumbers.size();
		for(int i = 0; i < size; i++)
		{
			newPageKeys.add(loopPageNumbers.get(i));
		}
		newPageKeys = navigationBO.sortQueue(newPageKeys);
		// Removes by value: getPageNumber yields a long or Long (it is assigned to a Long variable
		// elsewhere), so the argument boxes to Long and List.remove(Object) runs, not remove(int).
		newPageKeys.remove(currentPage.getPageNumber());
		if(currentPageId != null && !currentPageId.equalsIgnoreCase(""))
		{
			previousPageId = currentPageId;
			size = newPageKeys.size();
			// The loop runs size - 1 times so exactly one key, the lowest, remains as the target;
			// with one key left it is skipped.
			if(size > 1)
			{
				for(int i = 0; i < size - 1; i++)
				{
					// Putting the current page to the Queued Queue
					if(!currentPage.isSummary())
						queuedPageQueue.put(currentPage.getPageNumber(), currentPage);
					// Getting the current Page number
						Long pageNumber = (Long) newPageKeys.get(newPageKeys.size() - 1);
						// If the number is not in visited, currentPage stays as it is, but the key
						// is still dropped.
						if(visitedPageQueue.get(pageNumber) != null)
							// Getting the current Page object
							currentPage = (DriverPageCargo) visitedPageQueue.get(pageNumber);
						// Removing the current Page object from the visited Page Queue.
						visitedPageQueue.remove(pageNumber);
						// Removing the current pageNumber from the pageKeys list
						newPageKeys.remove(pageNumber);
						// Re-sort the key array
						navigationBO.sortQueue(newPageKeys);
				}
			}
				Long pageNumber = (Long) newPageKeys.get(newPageKeys.size() - 1);
				// Getting the next Page Object
				DriverPageCargo nextPage = (DriverPageCargo) visitedPageQueue.get(pageNumber);
				nextPage.setVisited(true);
				// Putting the current Page Object back in the queued queue
				if(currentPage != null && !currentPage.isSummary())
				{
						queuedPageQueue.put(currentPage.getPageNumber(), currentPage);
				}
				// Remove the next Page from the visited queue.
					currentPage = nextPage;
					visitedPageQueue.remove(pageNumber);
				this.currentPageId = currentPage.getPageId();
				log(7, "DriverBaseNavigator -> Out getBackwardInLoopActionUrl()");
				return (currentPage.getUrl());
		}
		else
		{
			throw new GenericRunTimeException("Current Page Cannot be null");
		}
	}

	/**
	 * Chooses the page before the current one in one of three ways. A non-summary, non-question
	 * page in a multi-page LUW that is first in its LUW (or is CIMDD) goes to its summary page,
	 * and any other such page goes to the nearest lower visited page. Summary, question and
	 * single-page-LUW pages search visited keys from the end and may hand off to
	 * getBackwardInLUWActionUrl.
	 */
	public String getPreviousActionUrl(String currentPageId) throws Exception
	{
		log(7, "DriverBaseNavigator -> In getPreviousActionUrl()");
		String nextPageUrl = null;
		boolean swapQueueData = false;
		// Working copy of the visited keys; the searches below pop from its end.
		visitedPageKeys = navigationBO.getPageKeys(visitedPageQueue);
		// Getting the pages in the LUW for further checking
		List arrayLUW = navigationBO.getLUWPages(page, currentPage);
		int arrayLUWSize = arrayLUW.size();
		if(currentPageId != null && !currentPageId.equalsIgnoreCase(""))
		{
			// Determining how the back button should behave
			DriverPageCargo nextPage = null;
			Long pageNumber = null;
			if(!currentPage.isSummary() && !currentPage.isQuestion() && arrayLUWSize > 1)
			{
				if(navigationBO.isFirstElementOfLUW(visitedPageQueue, queuedPageQueue, currentPage)
                                || currentPage.getPageId().equalsIgnoreCase("CIMDD"))
				{
					//Getting summary page
					DriverPageCargo summaryPage = navigationBO.getSummaryPage(page, currentPage);
					if(summaryPage != null)
					{
						pageNumber = summaryPage.getPageNumber();
						nextPage = summaryPage;
						// Outside a loop, the LUW's non-summary pages are moved from queued to
						// visited, and loopPageNumbers is filled from the LUW if it was null; that
						// list stays on the field and is returned at index 2.
						if(!loopStarted)
						{
							log(7, "Swapping the LUW to visited because this is not looping right now"); 
							swapQueueData = true;
							//Swapping the pages out of the LUW to visited
							if(loopPageNumbers == null)
								loopPageNumbers = navigationBO.getLUW(page, currentPage);
							int loopPageNumbersSize = loopPageNumbers.size();
							for(int i = 0; i < loopPageNumbersSize;i++)
							{
								DriverPageCargo tmpCargo = (DriverPageCargo) page.get(navigationBO.getPageId(page, (Long)loopPageNumbers.get(i)));
								if(!tmpCargo.isSummary())
								{
									tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
									queuedPageQueue.remove(tmpCargo.getPageNumber());
									visitedPageQueue.put(tmpCargo.getPageNumber(), tmpCargo);
								}
							}
							log(7, "Swapping the LUW -> Complete");
						}
					}
					else
					{
						// With no summary page, visited keys are popped from the end until one is
						// a page that is neither summary nor question and is numbered below the
						// current page. Example: keys [2, 5, 7, 9], current 8: 9 is skipped and 7
						// is taken if it is a plain page. The do-while pops at least once.
						do
						{
							pageNumber = (Long) visitedPageKeys.get(visitedPageKeys.size() - 1);
							nextPage = (DriverPageCargo) visitedPageQueue.get(pageNumber);
							visitedPageKeys.remove(pageNumber);
							log(7, "Loop 1 Next Page: " + nextPage);
						} while(nextPage.isSummary() || nextPage.isQuestion()
							|| nextPage.getPageNumber() >= currentPage.getPageNumber());
						// The loop condition means nextPage is never a summary here, so this block
						// always runs: it switches to the found page's summary page if one exists
						// and ends any loop.
						if(!nextPage.isSummary())
						{
							log(7, "Next Page is not summary .. trying to find summary page");
							summaryPage = navigationBO.getSummaryPage(page, nextPage);
							if(summaryPage != null)
							{
								log(7, "Found the summary page .. ");
								loopStarted = false;
								nextPage = summaryPage;								
							}
							else
								log(7, "Scenario not coded");
						}
					}
				}
				else
				{
					// Same search as above, without the switch to a summary page.
					do
					{
						pageNumber = (Long) visitedPageKeys.get(visitedPageKeys.size() - 1);
						nextPage = (DriverPageCargo) visitedPageQueue.get(pageNumber);
						visitedPageKeys.remove(pageNumber);
						log(7,"Loop 2 Next Page: " + nextPage);
					} while(nextPage.isSummary() || nextPage.isQuestion()
						|| nextPage.getPageNumber() >= currentPage.getPageNumber());
				}
			}
			else
			{
				// Pops visited keys from the end until one is below the current page or none are
				// left. Example: keys [3], current 2: 3 is popped, the list empties, and since 3
				// >= 2 the no-more-pages error follows; with keys [1] the target is page 1.
				pageNumber = (Long) visitedPageKeys.get(visitedPageKeys.size() - 1);
				visitedPageKeys.remove(pageNumber);
				while(pageNumber.compareTo(currentPage.getPageNumber()) >= 0 && visitedPageKeys.size() > 0)
				{
					pageNumber = (Long) visitedPageKeys.get(visitedPageKeys.size()-1);
					visitedPageKeys.remove(pageNumber);
				}
				// For ENGIS the target is forced to ENSTI's number, and adding it back to the key
				// list keeps the size check below from reporting an error.
				if( "ENGIS".equals(currentPageId) )	
				{
					pageNumber = ((DriverPageCargo) page.get("ENSTI")).getPageNumber();	
					visitedPageKeys.add(pageNumber);
				}	
				// No lower page exists: the error is flagged, queues and currentPage are left
				// unchanged, and the current URL is returned.
				if(visitedPageKeys.size() == 0 && pageNumber.compareTo(currentPage.getPageNumber()) >= 0)
				{
					log(7, "Throwing No More pages Validation");
					driverError = true;
					driverErrorCode = "20804";
					log(7, "DriverBaseNavigator -> Out getPreviousActionUrl() with Validation");
					return (currentPage.getUrl());
				}
				nextPage = (DriverPageCargo) visitedPageQueue.get(pageNumber);
				// A plain page is reached through getBackwardInLUWActionUrl, aiming at its summary
				// page when it has one; that call does its own queue moves, so the rest of this
				// method is skipped.
				if(!nextPage.isSummary() && !nextPage.isQuestion())
				{
					// Go back through the page's summary page when it has one
					DriverPageCargo summaryPage = navigationBO.getSummaryPage(this.page, nextPage);
					if (summaryPage != null) {
						return getBackwardInLUWActionUrl(currentPage.getPageId(), summaryPage.getPageId());
					}
					return getBackwardInLUWActionUrl(currentPage.getPageId(), nextPage.getPageId());
				}
			}
			// Stored data survives only when findLUWForDataCache accepts the move from the current
			// page to nextPage.
			if((currentPage != null && nextPage != null) && !navigationBO.findLUWForDataCache(currentPage, nextPage))
			{
				storedObject = null;
			}
			nextPageUrl = nextPage.getUrl();
			nextPage.setVisited(true);
			// Adding the current Page to the Queue, unless the LUW was swapped to visited
			if(!swapQueueData)
				queuedPageQueue.put(currentPage.getPageNumber(), currentPage);
			currentPage = nextPage;
			visitedPageQueue.remove(pageNumber);

			previousPageId = currentPageId;
			this.currentPageId = currentPage.getPageId();
			log(7, "DriverBaseNavigator -> Out getPreviousActionUrl()");
			return (nextPageUrl);
		}
		else
		{
			throw new GenericRunTimeException("Current Page Id cannot be null");
		}
	}

	/**
	 * Abandons the current LUW: its pages go from queued to visited and its summary page becomes
	 * current, with loop, edit and stored data reset. Without a summary page nothing changes and
	 * null is returned.
	 */
	public String getCancelActionUrl(String currentPageId) throws Exception
	{
		log(7, "DriverBaseNavigator -> In getCancelActionUrl()");
		// Variables to be used
		String nextPageUrl = null;
		DriverPageCargo tmpPage = null;
		String tmpPageId = null;
		// Retrieving the summary Page
		if(currentPageId != null && !currentPageId.equalsIgnoreCase(""))
		{
			DriverPageCargo summaryPage = navigationBO.getSummaryPage(page, currentPage);
			if(summaryPage != null)
			{
				// Retrieving the Active LUW
                List luwPageNumbers =  navigationBO.getActiveLUW(visitedPageQueue, queuedPageQueue, currentPage);
                int size = luwPageNumbers.size();
                // Moving pages from Queued to Visited
                for(int i = 0; i < size; i++) 
                {
                    tmpPageId = navigationBO.getPageId(page, (Long)luwPageNumbers.get(i));
                    tmpPage = navigationBO.getPage(page, tmpPageId);
                    visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                    // A snapshot is cloned before each removal so getNextActionPageId can fall
                    // back to it.
                    tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
                    queuedPageQueue.remove(tmpPage.getPageNumber());
                }
				// Setting the current Page
				currentPage = summaryPage;
				this.currentPageId = currentPage.getPageId();
				storedObject = null;
				loopStarted = false;
				editFlag = false;
				log(7, "Next page url - " + currentPage.getUrl());
				nextPageUrl = currentPage.getUrl();
			}
			log(7, "DriverBaseNavigator -> Out getCancelActionUrl()");
			return (nextPageUrl);
		}
		else
		{
			throw new GenericRunTimeException("Current Page Id cannot be null");
		}
	}

	/**
	 * From a summary page, re-queues the LUW's non-summary pages and starts a loop pass at the
	 * first of them. From any other page, shows the first loop page: the current page if
	 * isFirstElement accepts it, otherwise the page reached through getBackwardInLoopActionUrl.
	 */
	public String getAddActionUrl(String currentPageId) throws Exception
	{
		log(7, "DriverBaseNavigator -> In getAddActionUrl()");
		String nextPageUrl = null;
		if(currentPage.isSummary())
		{
			// Retrieving the Loop page numbers
			loopPageNumbers = navigationBO.getLUW(page, currentPage);
			// The summary's own number is removed by value (Long boxing, as in
			// getBackwardInLoopActionUrl), so the summary itself is left out of the loop list.
			loopPageNumbers.remove(currentPage.getPageNumber());
			int loopPageNumbersSize = loopPageNumbers.size();
			for(int i = 0; i < loopPageNumbersSize;i++)
			{
				DriverPageCargo tmpCargo = (DriverPageCargo) page.get(navigationBO.getPageId(page,(Long)loopPageNumbers.get(i)));
				if(!tmpCargo.isSummary())
				{
					// Adding the loopPageNumbers to the Queued queue
					queuedPageQueue.put(tmpCargo.getPageNumber(), tmpCargo);
					// Removing the loopPageNumbers from the Visited queue
					visitedPageQueue.remove(tmpCargo.getPageNumber());
				}
			}
			// loopStarted should be set to true. Since a new element has to be added in the loop
			loopStarted = true;
			// loopStarted was set just above because getNextActionUrl, when leaving a summary
			// outside a loop or edit, moves the whole LUW back to visited and would pass over the
			// pages just queued.
			nextPageUrl = this.getNextActionUrl(currentPageId);
		}
		else
		{
			if(navigationBO.isFirstElement(visitedPageQueue, queuedPageQueue, currentPage))
			{
				nextPageUrl = currentPage.getUrl();
			}
			else
			{
				// Needs loopPageNumbers to be set; its first entry names the target.
				String firstPageId = navigationBO.getPageId(page, (Long) loopPageNumbers.get(0));
				// Calling the Backward in Loop function to go back to the first page in the Loop
				nextPageUrl = this.getBackwardInLoopActionUrl(currentPageId, firstPageId);
			}
		}
		log(7, "DriverBaseNavigator -> Out getAddActionUrl()");
		return nextPageUrl;
	}

	/**
	 * Reopens a summary's LUW for editing: its pages go from visited to queued, editFlag is set,
	 * and getNextActionUrl moves to the first of them. Setting editFlag before that call keeps
	 * getNextActionUrl from sending the pages back to visited.
	 */
	public String getEditActionUrl(String currentPageId) throws Exception
	{
		log(7, "DriverBaseNavigator -> In getEditActionUrl()");
		log(7, "current Page: " + currentPage);
		// Checking to see if the action contained in Action is coming from a Summary Page
		if(currentPage.isSummary())
		{
			// Retrieving the Active LUW
			List arrayList = navigationBO.getActiveLUW(page, currentPage);
			log(7, "Array List: " + arrayList);
			// Adding the activeLUW to the queued queue and removing it from visited
			int size = arrayList.size();
			// Remove the first page of a four page LUW
			if(size == 4)
			{
				// Example: an active LUW of [20, 21, 22, 23] queues only 21, 22 and 23, and page
				// 20 stays in visited; lists of other sizes are queued whole.
				arrayList.remove(0);
			}
			size = arrayList.size();
			for(int i = 0; i < size; i++)
			{
				// The key is the LUW entry itself; the value is looked up in the page map under
				// that number's page id.
				queuedPageQueue.put(arrayList.get(i), page.get(navigationBO.getPageId(page,(Long) arrayList.get(i))));
				visitedPageQueue.remove(arrayList.get(i));
			}
			log(7, "Queue: " + queuedPageQueue);
			log(7, "Visited: " + visitedPageQueue);
			// Setting editflag to true
			editFlag = true;
			log(7, "DriverBaseNavigator -> Out getEditActionUrl()");
			return this.getNextActionUrl(currentPageId);
		}
		else
		{
			log(7, "Exception in DriverBaseNavigator -> getEditActionUrl() -> Request is from a non-summary page");
			throw new GenericRunTimeException("Request from Edit coming from a non-summary page");
		}
	}

	/**
	 * Moves to the next page: normally the first queued key, with PEESD going to PESUM's page when
	 * that page is in either queue. The page left goes to visited, the new page leaves queued, and
	 * if it opens an LUW, that LUW's summary page is put in visited.
	 */
	public String getNextActionUrl(String currentPageId) throws Exception
	{
		log(7, "DriverBaseNavigator -> In getNextActionUrl()");
			String nextPageUrl = null; // Final return variable
        	DriverPageCargo tmpPage = null; // temporary page object
        	CiDriverBO ciDriverBO= CiDriverBO.getInstance();
		if(currentPageId != null && !currentPageId.equalsIgnoreCase(""))
		{
			// Moving all the pages in the LUW to the Visited Queue
			if(currentPage != null && currentPage.isSummary() && !loopStarted && !editFlag )
			{
				// Leaving a summary outside a loop or edit: the LUW's pages are moved to visited,
				// so they are not offered as the next page.
				log(7, "Removing pages after Summary");
				List luwPages = navigationBO.getLUWPages(page, currentPage);
				int luwPageSize = luwPages.size();
				for(int i = 0; i < luwPageSize; i++)
				{
					tmpPage = (DriverPageCargo) luwPages.get(i);
					visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
					tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
					queuedPageQueue.remove(tmpPage.getPageNumber());
				}
			}
			// Removing the next page from the queue and assigning it to current page
			pageKeys = navigationBO.getPageKeys(queuedPageQueue);
			// An empty queue makes get(0) throw; getNextActionPageId instead falls back to
			// tempQueuedPageQueue.
			Long pageNumber = (Long) pageKeys.get(0);
			// Getting the next Page Object
			DriverPageCargo nextPage = (DriverPageCargo) queuedPageQueue.get(pageNumber);
					        if(currentPageId.equalsIgnoreCase("PEESD"))
            {
                // Uses the first cargo returned for PESUM.
                pageNumber = ciDriverBO.getPageCargoUsingPageId("PESUM")[0].getPageNumber();
                
                if (queuedPageQueue.get(pageNumber) != null) 
                   nextPage = (DriverPageCargo) queuedPageQueue.get(pageNumber);
                else if (visitedPageQueue.get(pageNumber) != null) 
                   nextPage = (DriverPageCargo) visitedPageQueue.get(pageNumber);
            }   
			nextPageUrl = nextPage.getUrl();
			nextPage.setVisited(true);
			// Setting the current page into visited pages
			if(currentPage != null)
			{
				// Writing the current page to the Visited Queue
				visitedPageQueue.put(currentPage.getPageNumber(), currentPage);
				// Leaving the data cache LUW clears the stored object.
				if(!navigationBO.findLUWForDataCache(currentPage, nextPage))
					storedObject = null;
			}
			// Setting the current page Object
			currentPage = nextPage;
			// Snapshot taken before the removal; getNextActionPageId reads it when the queue ends
			// up empty.
			tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
			// Removing the page number of our next page out from the queuedPageQueue
			queuedPageQueue.remove(pageNumber);
			previousPageId = currentPageId;
			this.currentPageId = currentPage.getPageId();
			// Runs after the removal, so isFirstElementOfLUW sees the updated queues.
			if(navigationBO.isFirstElementOfLUW(visitedPageQueue, queuedPageQueue, currentPage))
			{
				DriverPageCargo tmpSummaryPage = navigationBO.getSummaryPage(page, currentPage);
				if(tmpSummaryPage != null)
					visitedPageQueue.put(tmpSummaryPage.getPageNumber(), tmpSummaryPage);
			}
			log(7, "DriverBaseNavigator -> Out getNextActionUrl()");
			return (nextPageUrl);
		}
		else
		{
			throw new GenericRunTimeException("Current Page Cannot be null");
		}
	}

	/**
	 * Entry point for one request. A left-navigation request (pageId set, actionId null) is first
	 * turned into a forward, backward or Next move; then any remaining actionId selects an action
	 * method. Whatever path runs, the result is the updated state from getReturnArray, not the
	 * URL.
	 */
	public List getNextPageUrl(String actionId, String pageId, boolean leftNavRequest) throws Exception
	{
		log(7, "DriverBaseNavigator -> In getNextPageUrl()");

		log(7, "Action Id: " + actionId + " Requested Page Id: " + pageId);
		String nextPageUrl = new String();

		//	handling the left Nav request

		if(pageId != null && actionId == null)
		{
			// The current page may not be initialized yet
			if(currentPage == null && currentPageId != null)
			{
				// Restores currentPage from currentPageId when initialize was given only the id.
				currentPage = (DriverPageCargo) page.get(currentPageId);
				if(currentPage == null)
					throw new GenericRunTimeException("Current Page is Null. Cannot proceed");
			}

			// A page outside both queues has its whole LUW added: summary pages go to visited,
			// pages numbered above the current page go to queued, the rest go to visited. Example:
			// current page 5, LUW pages 4, 6 and summary 7: 7 and 4 go to visited and 6 to queued.
			// If the current page is in that LUW and a loop list exists, the non-summary numbers
			// join the loop.
			if(!navigationBO.inQueue(queuedPageQueue, pageId) && !navigationBO.inQueue(visitedPageQueue, pageId))
			{				
				log(7, "Page not found in Queue + Visited .. Adding");
				log(7, "Current Page: " + currentPage);
				DriverPageCargo tmpPage = navigationBO.getPage(page, pageId);
				DriverPageCargo tmpPage2 = null;
				if(tmpPage != null)
				{
					List tmpPages = navigationBO.getLUWPages(page, tmpPage);
					boolean addToLoop = false;
					if(navigationBO.isPageNumberInPageList(tmpPages, currentPage.getPageNumber()))
					{
						addToLoop = true;
					}
					// Adding the pages
					if(tmpPages != null && tmpPages.size() > 0)
					{
						int tmpPagesSize = tmpPages.size();
						for(int i = 0; i < tmpPagesSize; i++)
						{
							tmpPage2 = (DriverPageCargo) tmpPages.get(i);
							if(tmpPage2.isSummary())
							{
								// Writing it to the Visited Queue
								log(7, "In Visited: " + tmpPage2);
								visitedPageQueue.put(tmpPage2.getPageNumber(), tmpPage2);
							}
							else if(tmpPage2.getPageNumber() > currentPage.getPageNumber())
							{
								log(7, "In Queue: " + tmpPage2);
								queuedPageQueue.put(tmpPage2.getPageNumber(), tmpPage2);
								visitedPageQueue.remove(tmpPage2.getPageNumber());
								if(addToLoop && loopPageNumbers != null)
									loopPageNumbers.add(tmpPage2.getPageNumber());
							}
							else
							{
								log(7, "In Visited: " + tmpPage2);
								visitedPageQueue.put(tmpPage2.getPageNumber(), tmpPage2);
								tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
								queuedPageQueue.remove(tmpPage2.getPageNumber());
								if(addToLoop && loopPageNumbers != null)
									loopPageNumbers.add(tmpPage2.getPageNumber());
							}
						}
					}
				}
			}
			if(navigationBO.inQueue(queuedPageQueue, pageId))
			{
				// Requesting the first queued page is the same as pressing Next, so the request is
				// rewritten and handled in the action step below.
				if(navigationBO.isFirstElement(queuedPageQueue, pageId))
				{
					// Replacing the requested page Id with null because we need to
					// Call next page and the calling next page is done by making both
					// pageId and actionID null
					pageId = null;
					actionId = "Next";
				}
				else
				{
					// check to see if the page coming in request is in our current LUW
					if(navigationBO.isPageInLUW(page, navigationBO.getPage(page, pageId)))
					{
						// Clearing actionId skips the action step, since the forward move is done
						// here.
						actionId = null;
						nextPageUrl = getForwardInLUWActionUrl(currentPageId, pageId, leftNavRequest);
					}
					else
						throw new GenericRunTimeException("Request for a page that is in Queued Pages Queue, but not in the current LUW");
				}
			}
			else if(navigationBO.inQueue(visitedPageQueue, pageId))
			{
				if(navigationBO.isPageInLUW(page, navigationBO.getPage(page, pageId)))
				{
					// Clearing actionId skips the action step after the backward move.
					actionId = null;
					nextPageUrl = getBackwardInLUWActionUrl(currentPageId, pageId);
				}
				else
					throw new GenericRunTimeException("Request for a page that is in Visited Pages Queue, but not in the current LUW");
			}
			else
			{
				// If the page exists, it is put in visited; when it has a summary page, the
				// current page is also put in visited and that summary becomes current.
				DriverPageCargo tmpPage = navigationBO.getPage(page, pageId);
				if(tmpPage != null)
				{
					visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
					DriverPageCargo tmpSumPage = navigationBO.getSummaryPage(page, tmpPage);
					if(tmpSumPage != null)
					{
						visitedPageQueue.put(currentPage.getPageNumber(), currentPage);
						currentPage = tmpSumPage;
						nextPageUrl = tmpSumPage.getUrl();
					}
				}
			}
		}
		// actionId may have been set to Next or cleared by the left-navigation step above.
		if(actionId != null)
		{
			if(actionId.equalsIgnoreCase("Next"))
			{
				log(7, "Navigation-> LoopStarted:" + loopStarted + ";LoopPageNumbers:"
					+ loopPageNumbers + ";LoopCount:" + currentLoopCount + ";MaxLoop:" + maximumLoopCount);
				// At the last loop page, Next repeats the loop while passes remain and no edit is
				// under way. Example: maximumLoopCount 3, currentLoopCount 1: the count becomes 2
				// and the first loop page is shown again; at count 3 the loop ends, its state and
				// stored data are reset, and Next moves on normally.
				if(loopStarted && navigationBO.isLastElement(loopPageNumbers, ((DriverPageCargo)page.get(currentPageId)).getPageNumber()))
				{
					if(currentLoopCount < maximumLoopCount && !editFlag)
					{
						currentLoopCount++;
						// A loop of one page reloads the current page; otherwise the first loop
						// page, whose id is read from visited, is shown again.
						if(loopPageNumbers.size() > 1)
							nextPageUrl = getBackwardInLoopActionUrl(currentPageId, ((DriverPageCargo)visitedPageQueue.get(loopPageNumbers.get(0))).getPageId());
						else
							nextPageUrl = currentPage.getUrl();
					}
					else
					{
						loopStarted = false;
						currentLoopCount = 0;
						maximumLoopCount = 0;
						storedObject = null;
						nextPageUrl = getNextActionUrl(currentPageId);
					}
				}
				else
					nextPageUrl = getNextActionUrl(currentPageId);
			}
			else if(actionId.equalsIgnoreCase("Previous"))
			{
				// At the first loop page, Previous also counts a pass or ends the loop, but in
				// every case it moves back through getPreviousActionUrl.
				if(loopStarted && navigationBO.isFirstElement(loopPageNumbers, ((DriverPageCargo)page.get(currentPageId)).getPageNumber()))
				{
					if(currentLoopCount < maximumLoopCount && !editFlag)
					{
						currentLoopCount++;
					}
					else
					{
						loopStarted = false;
						currentLoopCount = 0;
						maximumLoopCount = 0;
						storedObject = null;
					}
				}
				nextPageUrl = getPreviousActionUrl(currentPageId);
			}
			else if(actionId.equalsIgnoreCase("Cancel"))
			{
				log(7, "CANCEL BUTTON PRESSED");
				nextPageUrl = getCancelActionUrl(currentPageId);
			}
			else if(actionId.equalsIgnoreCase("AddWithArrow"))
			{
				// The pass is counted here, before getAddActionUrl re-queues the loop pages.
				currentLoopCount++;
				nextPageUrl = getAddActionUrl(currentPageId);
			}
			else if(actionId.equalsIgnoreCase("Delete"))
			{
				// Delete, VCRPrevious, VCRNext, Submit and Search change no queue state and
				// resolve to the current page's URL; unknown action ids do nothing.
				nextPageUrl = currentPage.getUrl();
			}
			else if(actionId.equalsIgnoreCase("Edit"))
			{
				// Edit with a page id changes nothing; getEditActionUrl also sets editFlag itself.
				if(pageId == null)
				{
					editFlag = true;
					nextPageUrl = getEditActionUrl(currentPageId);
				}
			}
			else if(actionId.equalsIgnoreCase("VCRPrevious"))
			{	
				nextPageUrl = currentPage.getUrl();
			}
			else if(actionId.equalsIgnoreCase("VCRNext"))
				nextPageUrl = currentPage.getUrl();
			else if(actionId.equalsIgnoreCase("Submit"))
			{
				nextPageUrl = currentPage.getUrl();
			}
			else if(actionId.equalsIgnoreCase("Search"))
			{
				nextPageUrl = currentPage.getUrl();
			}
		}
		log(7, "DriverBaseNavigator -> Out getNextPageUrl()");
		//Mapping the return values into List
		return getReturnArray();
	}
	
	/**
	 * Packs the state into a fixed-position list: 0 visited, 1 queued, 2 loop numbers, 3 current
	 * page, 4 previous id, 5 current id, 6 summary id, 7 loopStarted, 8 editFlag, 9 loop count, 10
	 * maximum, 11 stored-object-is-null, 12 driverError, 13 driverErrorCode. Callers read it by
	 * position, so the order must not change.
	 */
	private List getReturnArray() {
	    Object object;
	    ArrayList retObject = new ArrayList(14);
	    object = visitedPageQueue;
	    // add(index, value) with an index equal to the current size appends, so each value lands
	    // at its stated position.
	    retObject.add(0, object);
	    object = queuedPageQueue;
	    retObject.add(1, object);
	    object = loopPageNumbers;
	    retObject.add(2, object);
	    object = currentPage;
	    retObject.add(3, object);
	    object = previousPageId;
	    retObject.add(4, object);
	    object = currentPageId;
	    retObject.add(5, object);
	    // Passed back as given to initialize; no method here changes it.
	    object = summaryPageId;
	    retObject.add(6, object);
	    object = new Boolean(loopStarted);
	    retObject.add(7, object);
	    object = new Boolean(editFlag);
	    retObject.add(8, object);	 
	    object = Integer.valueOf(currentLoopCount);
	    retObject.add(9, object);	
	    object = Integer.valueOf(maximumLoopCount);
	    retObject.add(10, object);
	    // true when there is no stored object
	    if (storedObject == null) {
	      object = new Boolean(true);
	    } else {
	      object = new Boolean(false);
	    }
	    retObject.add(11, object);	     
	    if (driverError) {
	      object = new Boolean(true);
	    } else {
	      object = new Boolean(false);
	    }
	    retObject.add(12, object);
	    // driverErrorCode, String
	    // Note: Keep getNextPageUrl, getPreviousActionUrl and this method in sync
	    object = driverErrorCode; 
	    retObject.add(13, object);	    
	   return retObject;
	  }
	 
	
        /**
         * Reports the id of the next queued page without moving anything; the local nextPageId
         * leaves the field of that name untouched. An empty queue falls back to the snapshot taken
         * before the last removal. Example: queued holds only page 12; getNextActionUrl clones
         * {12} and then removes it, so this method returns page 12's id, the page now current.
         */
        public String getNextActionPageId(String currentPageId) throws Exception
        {
            String nextPageId = null;
            DriverPageCargo nextPage = null;
            if(currentPageId != null && !currentPageId.equalsIgnoreCase(""))
            {
                // Fall back to the copy of the queue taken before the last removal
                if(queuedPageQueue.size() == 0)
                {
                    // tempQueuedPageQueue must have been set by an earlier removal; it is null on
                    // a fresh instance.
                    pageKeys = navigationBO.getPageKeys(tempQueuedPageQueue);
                    Long pageNumber = (Long) pageKeys.get(0);
                    // Getting the next Page Object
                    nextPage = (DriverPageCargo) tempQueuedPageQueue.get(pageNumber);
                }
                else
                {
                    pageKeys = navigationBO.getPageKeys(queuedPageQueue);
                    Long pageNumber = (Long) pageKeys.get(0);
                    // Getting the next Page Object
                    nextPage = (DriverPageCargo) queuedPageQueue.get(pageNumber);
                }
                nextPageId = nextPage.getPageId();
                return nextPageId;
            }
            else
            {
                throw new GenericRunTimeException("Current Page Cannot be null");
            }
        }
}
