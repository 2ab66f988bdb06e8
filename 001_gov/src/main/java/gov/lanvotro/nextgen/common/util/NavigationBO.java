package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FwShowDriverQueueCargo;
import gov.lanvotro.nextgen.common.collection.custom.FwShowDriverQueueCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stateless helper, used through one shared instance, that answers navigation questions over page
 * collections. Queues are maps keyed by Long page number; page maps are keyed by String page id.
 * Both hold DriverPageCargo values. An LUW is the set of pages sharing the current page's parent
 * page id.
 */
public final class NavigationBO extends AbstractBO
{
	/**
	 * The class declares no instance fields, so this single instance can be shared between
	 * callers.
	 */
	private static final NavigationBO navigationBO = new NavigationBO();

	// Logger
	private static final ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	// Logging category
	private static final int LOGGING_CATEGORY = 7;

	private NavigationBO()
	{
		super();
	}

	/**
	 * Method getInstance
	 *
	 * @return NavigationBO
	 */
	public static NavigationBO getInstance()
	{
		return navigationBO;
	}

	/**
	 * The method takes the Visited Queue, Queued Queue, and the current page Cargo to find only those active pages which have the same parent page Id.
	 *
	 * @param visitedQueue
	 * @param queuedQueue
	 * @param currentPage
	 * @return List
	 */
	public List getActiveLUW(Map visitedQueue, Map queuedQueue, DriverPageCargo currentPage)
	{
		ArrayList returnArrayList = new ArrayList();
		// A null currentPage throws here, outside the try, so the exception reaches the caller
		// instead of being logged.
		String luwId = currentPage.getParentPageId();
		Iterator pageKeys = null;
		Long key = null;
		DriverPageCargo tmpPage = null;
		try
		{
			pageKeys = visitedQueue.keySet().iterator();
			while (pageKeys.hasNext())
			{
				key = (Long) pageKeys.next();
				tmpPage = (DriverPageCargo) visitedQueue.get(key);
				// A page with a null parent id throws here. The catch below then returns only the
				// numbers gathered before that page.
				if (tmpPage.getParentPageId().equalsIgnoreCase(luwId))
				{
					if (!tmpPage.isSummary())
					{
						returnArrayList.add(tmpPage.getPageNumber());
					}
				}

			}
			pageKeys = queuedQueue.keySet().iterator();
			while (pageKeys.hasNext())
			{
				key = (Long) pageKeys.next();
				tmpPage = (DriverPageCargo) queuedQueue.get(key);
				if (tmpPage.getParentPageId().equalsIgnoreCase(luwId))
				{
					if (!tmpPage.isSummary())
					{
						returnArrayList.add(tmpPage.getPageNumber());
					}
				}

			}
			// The current page is added even when it is a summary, unlike getLUW(Map, Map, Cargo).
			returnArrayList.add(currentPage.getPageNumber());

		}
		catch (Exception e)
		{
			// Exceptions are logged and swallowed, so callers get a possibly partial list, never
			// an exception from the loops.
			NavigationBO.getInstance().log(LOGGING_CATEGORY, "Exception in NavigationBO -> getActiveLUW(Map, Map, Cargo)", e);
		}
		// Sorting also removes duplicates. A page number found in both queues and as the current
		// page appears once.
		return sortQueue(returnArrayList);
	}
	/**
	 * The method takes the page Map, and the current page Cargo to find only those active pages which have the same parent page Id.
	 *
	 * @param page
	 * @param currentPage
	 * @return List
	 */
	public List getActiveLUW(Map page, DriverPageCargo currentPage)
	{
		ArrayList returnArrayList = new ArrayList();
		String luwId = currentPage.getParentPageId();
		Iterator pageKeys = null;
		String key = null;
		DriverPageCargo tmpPage = null;
		try
		{
			pageKeys = page.keySet().iterator();
			while (pageKeys.hasNext())
			{
				// Page maps are keyed by page id, so a map keyed by Long fails this cast and
				// yields an empty result.
				key = (String) pageKeys.next();
				tmpPage = (DriverPageCargo) page.get(key);
				if (tmpPage.getParentPageId().equalsIgnoreCase(luwId))
				{
					if (!tmpPage.isSummary())
					{
						returnArrayList.add(tmpPage.getPageNumber());
					}
				}

			}
			
		}
		catch (Exception e)
		{
			NavigationBO.getInstance().log(LOGGING_CATEGORY, "Exception in NavigationBO -> getActiveLUW(Map, Cargo)", e);
		}
		return sortQueue(returnArrayList);
	}
	
	/**
	 * The method takes the Visited Queue, Queued Queue, and the current page Cargo to find only those pages which have the same parent page Id and in loop.
	 *
	 * @param visitedQueue
	 * @param queuedQueue
	 * @param currentPage
	 * @return List
	 
	 */
	public List getLoopGroup(Map visitedQueue, Map queuedQueue, DriverPageCargo currentPage)
	{
		ArrayList returnArrayList = new ArrayList();
		String luwId = currentPage.getParentPageId();
		Iterator pageKeys = null;
		Long key = null;
		DriverPageCargo tmpPage = null;
		try
		{
			pageKeys = visitedQueue.keySet().iterator();
			while (pageKeys.hasNext())
			{
				key = (Long) pageKeys.next();
				tmpPage = (DriverPageCargo) visitedQueue.get(key);
				if (tmpPage.getParentPageId().equalsIgnoreCase(luwId))
				{
					if (!tmpPage.isSummary())
					{
						if (tmpPage.isLoop())
						{
							returnArrayList.add(tmpPage.getPageNumber());
						}
					}
				}

			}
			pageKeys = queuedQueue.keySet().iterator();
			while (pageKeys.hasNext())
			{
				key = (Long) pageKeys.next();
				tmpPage = (DriverPageCargo) queuedQueue.get(key);
				if (tmpPage.getParentPageId().equalsIgnoreCase(luwId))
				{
					if (!tmpPage.isSummary())
					{
						if (tmpPage.isLoop())
						{
							returnArrayList.add(tmpPage.getPageNumber());
						}
					}
				}

			}
			if (currentPage.isLoop())
			{
				returnArrayList.add(currentPage.getPageNumber());
			}

		}
		catch (Exception e)
		{
			NavigationBO.getInstance().log(LOGGING_CATEGORY, "Exception in NavigationBO -> getLoopGroup()", e);
		}
		return sortQueue(returnArrayList);
	}
	
	/**
	 * The method takes the Visited Queue, Queued Queue, and the current page Cargo to find the pages which have the same parent page Id.
	 *
	 * @param visitedQueue
	 * @param queuedQueue
	 * @param currentPage
	 * @return List
	 *
	 *
	 */
	public List getLUW(Map visitedQueue, Map queuedQueue, DriverPageCargo currentPage)
	{
		ArrayList returnArrayList = new ArrayList();
		String luwId = currentPage.getParentPageId();
		Iterator pageKeys = null;
		Long key = null;
		DriverPageCargo tmpPage = null;
		try
		{
			pageKeys = visitedQueue.keySet().iterator();
			while (pageKeys.hasNext())
			{
				key = (Long) pageKeys.next();
				tmpPage = (DriverPageCargo) visitedQueue.get(key);
				if (tmpPage.getParentPageId().equalsIgnoreCase(luwId))
				{
					if (!tmpPage.isSummary())
					{
						returnArrayList.add(tmpPage.getPageNumber());
					}
				}

			}
			pageKeys = queuedQueue.keySet().iterator();
			while (pageKeys.hasNext())
			{
				key = (Long) pageKeys.next();
				tmpPage = (DriverPageCargo) queuedQueue.get(key);
				if (tmpPage.getParentPageId().equalsIgnoreCase(luwId))
				{
					if (!tmpPage.isSummary())
					{
						returnArrayList.add(tmpPage.getPageNumber());
					}
				}

			}
			if (!(currentPage.isSummary()))
			{
				returnArrayList.add(currentPage.getPageNumber());
			}

		}
		catch (Exception e)
		{
			NavigationBO.getInstance().log(LOGGING_CATEGORY, "Exception in NavigationBO -> getLUW(Map, Map, Cargo)", e);
		}
		return sortQueue(returnArrayList);
	}
	
	/**
	 * The method takes the page Map, and the current page Cargo to find only the pages which have the same parent page Id.
	 *
	 * @param page
	 * @param currentPage
	 * @return List
	 */
	public List getLUW(Map page, DriverPageCargo currentPage)
	{
		NavigationBO.getInstance().log(LOGGING_CATEGORY, "From getLUW(Map, Cargo) -> Calling getLUWPages(Map, Cargo)");
		ArrayList returnArrayList = new ArrayList();
		String luwId = currentPage.getParentPageId();
		Iterator pageKeys = null;
		String key = null;
		DriverPageCargo tmpPage = null;
		try
		{
			pageKeys = page.keySet().iterator();
			while (pageKeys.hasNext())
			{
				key = (String) pageKeys.next();
				tmpPage = (DriverPageCargo) page.get(key);
				if (tmpPage.getParentPageId().equalsIgnoreCase(luwId))
				{
					// This variant keeps summary pages. getSummaryPage and isFirstDetailsPage
					// depend on that to see the summary as the lowest-numbered LUW page.
					returnArrayList.add(tmpPage.getPageNumber());
				}

			}
			
		}
		catch (Exception e)
		{
			NavigationBO.getInstance().log(LOGGING_CATEGORY, "Exception in NavigationBO -> getLUW(Map, Cargo)", e);
		}
		return sortQueue(returnArrayList);
	}
	
	/**
	 * The method takes the page Map, and the current page Cargo to find only the pages which have the same parent page Id.
	 *
	 * @param page
	 * @param currentPage
	 * @return List
	 */
	public List getLUWPages(Map page, DriverPageCargo currentPage)
	{
		// The cargos come back in the map's iteration order, unsorted and not reduced to page
		// numbers.
		List returnArrayList = new ArrayList();
		String luwId = currentPage.getParentPageId();
		Iterator pageKeys = null;
		String key = null;
		DriverPageCargo tmpPage = null;
		try
		{
			pageKeys = page.keySet().iterator();
			while (pageKeys.hasNext())
			{
				key = (String) pageKeys.next();
				tmpPage = (DriverPageCargo) page.get(key);
				if (tmpPage.getParentPageId().equalsIgnoreCase(luwId))
				{
					returnArrayList.add(tmpPage);
				}

			}
			
		}
		catch (Exception e)
		{
			NavigationBO.getInstance().log(LOGGING_CATEGORY, "Exception in NavigationBO -> getLUWPages()", e);
		}
		return returnArrayList;
	}
	
	/**
	 * This method finds the pageCargo given the page Id.
	 *
	 * @param pages
	 * @param pageId
	 * @return DriverPageCargo
	 *
	 */
	public DriverPageCargo getPage(Map pages, String pageId)
	{
		return (DriverPageCargo) pages.get(pageId);
	}
	
	/**
	 * This method finds the page id given the page number.
	 *
	 * @param pages
	 * @param pageNumber
	 * @return String
	 *
	 */
	public String getPageId(Map pages, Long pageNumber)
	{
		Iterator pageKeys = pages.keySet().iterator();
		String tmpPageId = null;
		DriverPageCargo tmpPage = null;
		while (pageKeys.hasNext())
		{
			tmpPageId = (String) pageKeys.next();
			tmpPage = (DriverPageCargo) pages.get(tmpPageId);
			// The first match in map iteration order wins. Returns null if no page has this
			// number.
			if (tmpPage.getPageNumber().equals(pageNumber))
			{
				return tmpPage.getPageId();
			}
		}

		return null;
	}
	
	/**
	 * This method returns the pageKeys of the requested queue.
	 *
	 * @param queue
	 * @return List
	 *
	 */
	public List getPageKeys(Map queue)
	{
		return sortQueue(new ArrayList(queue.keySet()));
	}
	public List getPageKeys(List pageList)
	{
		List keys = new ArrayList();
		int size = pageList.size();
		for (int i = 0; i < size; i++)
		{
			keys.add(((DriverPageCargo) pageList.get(i)).getPageNumber());
		}
		return sortQueue(keys);
	}
	
	/**
	 * This method finds the page Number given the pageId.
	 *
	 * @param pages
	 * @param pageId
	 * @return Long
	 *
	 */
	public Long getPageNumber(Map pages, String pageId)
	{
		// Throws NullPointerException when pageId is not in the map.
		return ((DriverPageCargo) pages.get(pageId)).getPageNumber();
	}

	/**
	 * This method finds the summary page cargo in the same LUW given the current page.
	 *
	 * @param page
	 * @param currentPage
	 * @return DriverPageCargo
	 */
	public DriverPageCargo getSummaryPage(Map page, DriverPageCargo currentPage)
	{
		List LUWPageKeys = null;
		DriverPageCargo tmpPage = null;
		LUWPageKeys = getLUW(page, currentPage);
		// The summary is expected to hold the lowest page number in its LUW. An empty LUW makes
		// get(0) throw IndexOutOfBoundsException.
		tmpPage = (DriverPageCargo) page.get(getPageId(page, (Long) LUWPageKeys.get(0)));
		if (tmpPage != null)
		{
			if (tmpPage.isSummary())
			{
				return tmpPage;
			}
		}
		return null;
	}

	/**
	 * @param queue
	 * @param pageId
	 * @return boolean
	 */
	public boolean inQueue(Map queue, String pageId)
	{
		DriverPageCargo tmpPage = null;
		Long key = null;
		Iterator it = queue.keySet().iterator();

		while (it.hasNext())
		{
			// The try sits inside the loop, so an entry that fails a cast is skipped and the
			// search goes on. A null pageId is not caught.
			try
			{
				key = (Long) it.next();
				tmpPage = (DriverPageCargo) queue.get(key);
				if (pageId.equalsIgnoreCase(tmpPage.getPageId()))
				{
					return true;
				}
			}
			catch (ClassCastException e)
			{
				NavigationBO.getInstance().log(LOGGING_CATEGORY, "Exception in NavigationBO -> inQueue()", e);
			}

		}

		return false;
	}

	/**
	 * This method determines if the given pageId is the first element in the queue.
	 *
	 * @param queue
	 * @param pageId
	 * @return boolean
	 */
	public boolean isFirstElement(Map queue, String pageId)
	{
		List keys = null;
		Long tmpPageNumber = null;
		DriverPageCargo tmpPage = null;
		keys = getPageKeys(queue);
		// An empty queue makes get(0) throw IndexOutOfBoundsException.
		tmpPageNumber = (Long) keys.get(0);
		tmpPage = (DriverPageCargo) queue.get(tmpPageNumber);
		return (pageId.equalsIgnoreCase(tmpPage.getPageId()));
	}

	public boolean isFirstElement(Map visitedQueue, Map queuedQueue, DriverPageCargo currentPage)
	{
		List LUWPageKeys = null;
		int size = 0;
		LUWPageKeys = getLUW(visitedQueue, queuedQueue, currentPage);
		size = LUWPageKeys.size();
		// A summary current page is never in the getLUW list, so this returns false for it.
		return (size > 0 && currentPage.getPageNumber().equals((Long) LUWPageKeys.get(0)));
	}

	public boolean isFirstElement(Map page, DriverPageCargo currentPage)
	{
		List LUWPageKeys = null;
		int size = 0;
		LUWPageKeys = getLUW(page, currentPage);
		size = LUWPageKeys.size();
		return (size > 0 && currentPage.getPageNumber().equals((Long) LUWPageKeys.get(0)));
	}
	//If Summary page is there then the check for the first details page is moved over by one position
	// as the first element in the luw would be a summary page.
	public boolean isFirstDetailsPage(Map page, DriverPageCargo currentPage)
	{
		boolean result = false;
		List LUWPageKeys = null;
		int size = 0;
		DriverPageCargo tempPage = null;
		LUWPageKeys = getLUW(page, currentPage);
		size = LUWPageKeys.size();
		// Example: LUW numbers [10 (summary), 11, 12]. Current 10 or 11 gives true; 12 gives
		// false. The first branch also accepts the summary itself.
		if (size > 0 && currentPage.getPageNumber().equals((Long) LUWPageKeys.get(0))){
			result = true;
		}else if(size > 1) {
			tempPage = (DriverPageCargo) page.get(getPageId(page, (Long) LUWPageKeys.get(0)));
			if(tempPage.isSummary() && currentPage.getPageNumber().equals((Long) LUWPageKeys.get(1))) {
				result = true;
			}
		}
		return result;
	}	
	/**
	 * This method determines if the given pageNumber is the first element in the queue.
	 *
	 * @param queue
	 * @param pageNumber
	 * @return boolean
	 */
	public boolean isFirstElement(List queue, Long pageNumber)
	{
		// The caller's list is not reordered; a sorted, deduplicated copy is checked. An empty
		// list throws IndexOutOfBoundsException.
		queue = sortQueue(queue);
		return (pageNumber.equals((Long) queue.get(0)));
	}

	public boolean isFirstElementOfLUW(Map visitedQueue, Map queuedQueue, DriverPageCargo currentPage)
	{
		List LUWPageKeys = null;
		int size = 0;
		LUWPageKeys = getLUW(visitedQueue, queuedQueue, currentPage);
		size = LUWPageKeys.size();
		return (size > 0 && currentPage.getPageNumber().equals((Long) LUWPageKeys.get(0)));
	}
	
	

	/**
	 * This method determines if the given pageId is the last element in the queue.
	 *
	 * @param queue
	 * @param pageId
	 * @return boolean
	 */
	public boolean isLastElement(Map queue, String pageId)
	{
		List keys = null;
		Long tmpPageNumber = null;
		DriverPageCargo tmpPage = null;
		keys = getPageKeys(queue);
		// An empty queue gives index -1 and throws IndexOutOfBoundsException.
		tmpPageNumber = (Long) keys.get(keys.size() - 1);
		tmpPage = (DriverPageCargo) queue.get(tmpPageNumber);
		return (pageId.equalsIgnoreCase(tmpPage.getPageId()));
	}

	public boolean isLastElement(Map visitedQueue, Map queuedQueue, DriverPageCargo currentPage)
	{
		List LUWPageKeys = null;
		int size = 0;
		LUWPageKeys = getLUW(visitedQueue, queuedQueue, currentPage);
		size = LUWPageKeys.size();
		return (size > 0 && currentPage.getPageNumber().equals((Long) LUWPageKeys.get((size - 1))));
	}

	public boolean isLastElement(Map page, DriverPageCargo currentPage)
	{
		List LUWPageKeys = null;
		int size = 0;
		LUWPageKeys = getLUW(page, currentPage);
		size = LUWPageKeys.size();
		return (size > 0 && currentPage.getPageNumber().equals((Long) LUWPageKeys.get((size - 1))));
	}

	/**
	 * This method determines if the given pageNumber is the last element in the queue.
	 *
	 * @param queue
	 * @param pageNumber
	 * @return boolean
	 */
	public boolean isLastElement(List queue, Long pageNumber)
	{
		queue = sortQueue(queue);
		return (pageNumber.equals((Long) queue.get(queue.size() - 1)));
	}

	public boolean isLastElementOfLUW(Map visitedQueue, Map queuedQueue, DriverPageCargo currentPage)
	{
		List LUWPageKeys = null;
		int size = 0;
		LUWPageKeys = getLUW(visitedQueue, queuedQueue, currentPage);
		size = LUWPageKeys.size();
		return (size > 0 && currentPage.getPageNumber().equals((Long) LUWPageKeys.get((size - 1))));
	}

	/**
	 * The method finds out whether this page is in the Active LUW or not.
	 *
	 * @param visitedQueue
	 * @param queuedQueue
	 * @param currentPage
	 * @return boolean
	 *
	 *
	 */
	public boolean isPageInActiveLUW(Map visitedQueue, Map queuedQueue, DriverPageCargo currentPage)
	{
		// getLUW adds the current page unless it is a summary. So this is true for a non-summary
		// current page whenever getLUW finishes without an exception.
		List luwPageKeys = getLUW(visitedQueue, queuedQueue, currentPage);
		int size = luwPageKeys.size();
		Long key = null;
		if (size > 0)
		{
			for (int i = 0; i < size; i++)
			{
				key = (Long) luwPageKeys.get(i);
				if (key.equals(currentPage.getPageNumber()))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The method finds out whether this page is in the LUW or not.
	 *
	 * @param visitedQueue
	 * @param queuedQueue
	 * @param currentPage
	 * @return boolean
	 *
	 *
	 */
	public boolean isPageInLUW(Map visitedQueue, Map queuedQueue, DriverPageCargo currentPage)
	{
		List luwPageKeys = getLUW(visitedQueue, queuedQueue, currentPage);
		int size = luwPageKeys.size();
		Long key = null;
		if (size > 0)
		{
			for (int i = 0; i < size; i++)
			{
				key = (Long) luwPageKeys.get(i);
				if (key.equals(currentPage.getPageNumber()))
				{
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * The method finds out whether this page is in the LUW or not.
	 *
	 * @param page
	 * @param currentPage
	 * @return boolean
	 *
	 *
	 */
	public boolean isPageInLUW(Map page, DriverPageCargo currentPage)
	{
		String pageId = currentPage.getPageId();
		List luwPageKeys = getLUW(page, currentPage);
		int size = luwPageKeys.size();
		Long key = null;
		if (size > 0)
		{
			for (int i = 0; i < size; i++)
			{
				key = (Long) luwPageKeys.get(i);
				// Compares against the number stored in the map for this page id, not
				// currentPage's own number. Throws if the id is absent from the map.
				if (key.equals(((DriverPageCargo) page.get(pageId)).getPageNumber()))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @param queue
	 */
	public void printQueue(Map queue)
	{
		// Skips walking the queue entirely when this category is not being logged.
		if (logger.isLoggable(this, LOGGING_CATEGORY))
		{
			Iterator keys = queue.keySet().iterator();
			Object key = null;
			while (keys.hasNext())
			{
				key = keys.next();
				log(LOGGING_CATEGORY, "Queue Id: " + key + "; Value: " + queue.get(key));
			}
		}
	}

	/**
	 * Method sortQueue.
	 *
	 * @param queue
	 * @return List
	 */
	public List sortQueue(List queue)
	{
		// TreeSet sorts by natural order and drops duplicates, so elements must be mutually
		// Comparable and non-null. Example: [12, 10, 12, 11] becomes [10, 11, 12].
		TreeSet tSet = new TreeSet(queue);
		return new ArrayList(tSet);
	}

	/**
	 * @param prevPage
	 * @param nextPage
	 * @return boolean
	 *
	 *
	 */
	public boolean findLUWForDataCache(DriverPageCargo prevPage, DriverPageCargo nextPage)
	{
		// This comparison is case-sensitive, unlike the equalsIgnoreCase matching used elsewhere
		// in this class.
		return prevPage.getParentPageId().equals(nextPage.getParentPageId());
	}

	/**
	 * @param pageNumberList
	 * @param pageNumber
	 * @return boolean
	 */
	public boolean isPageNumberInList(List pageNumberList, Long pageNumber)
	{
		boolean result = false;
		if (pageNumberList == null)
		{
			return result;
		}
		// A null list and an empty list both give false.
		if (pageNumberList.size() == 0)
		{
			return result;
		}
		return pageNumberList.contains(pageNumber);

	}
	/**
	 * Unlike isPageNumberInList, this list holds DriverPageCargo objects, and matching is on their
	 * page numbers. Stops at the first match.
	 */
	public boolean isPageNumberInPageList(List pageNumberList, Long pageNumber)
	{
		boolean result = false;
		if (pageNumberList == null)
		{
			return result;
		}
		if (pageNumberList.size() == 0)
		{
			return result;
		}
		int size = pageNumberList.size();
		DriverPageCargo key = null;
		for (int i = 0; i < size; i++)
		{
			key = (DriverPageCargo) pageNumberList.get(i);
			if (key.getPageNumber().equals(pageNumber))
			{
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * This method builds a collection of the pages in the visited and queued queues, used to display the flow queues.
	 */
	public FwShowDriverQueueCollection getShowDriverQueueCollection(Map aVisitedQueue, Map aQueuedQueue)
	{
		List aList = new ArrayList();
		FwShowDriverQueueCollection coll = new FwShowDriverQueueCollection();
		// Visited pages come first, flagged 'Y', then queued pages flagged 'N'. Order within each
		// group follows map iteration.
		getShowDriverQueueCargoList(aVisitedQueue, aList, 'Y');
		getShowDriverQueueCargoList(aQueuedQueue, aList, 'N');
		FwShowDriverQueueCargo[] cargos = new FwShowDriverQueueCargo[aList.size()];
		aList.toArray(cargos);
		coll.setResults(cargos);
		return coll;
	}

	private void getShowDriverQueueCargoList(Map aQueue, List aList, char visitedSw)
	{
		Iterator it = null;
		FwShowDriverQueueCargo cargo = null;
		Object key = null;
		DriverPageCargo page = null;
		it = aQueue.keySet().iterator();
		while (it.hasNext())
		{
			key = it.next();
			page = (DriverPageCargo) aQueue.get(key);
			cargo = new FwShowDriverQueueCargo();
			// A null parent or page title appears as the text "null" through string concatenation.
			cargo.setPageTitle(page.getParentPageTitle() + " - " + page.getPageTitle());
			cargo.setVisitedSw(visitedSw);
			aList.add(cargo);
		}

	}

	/**
	 * @param page
	 * @param currentPageId
	 * @param requestedPageId
	 * @return boolean
	 */
	public boolean isSibling(Map page, String currentPageId, String requestedPageId)
	{
		DriverPageCargo tmpCargo = null;
		List currentLuwPages = null;
		// getting the list of cargos belonging to the current LUW
		currentLuwPages = getLUWPages(page, (DriverPageCargo) page.get(currentPageId));

		int size = currentLuwPages.size();
		for (int i = 0; i < size; i++) {
			tmpCargo = (DriverPageCargo) currentLuwPages.get(i);
			if (tmpCargo.getPageId().equalsIgnoreCase(requestedPageId)) {
				return true;
			}
		}
		return false;
	}
	
}
