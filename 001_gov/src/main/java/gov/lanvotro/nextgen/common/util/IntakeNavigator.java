package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Intake Navigator is responsible to return the Url of the next page for navigation.
 *
 *  Post conditions: Depending on the status of the task (success / failure), a URL is returned
 *  Exceptions : GenericRunTimeException
 */

public class IntakeNavigator extends AbstractBO implements DcINavigator, CiINavigator{

	/**
	 * Member variables set during initialize()
	 * -- 1.) map of pages
	 * -- 2.) map of visited pages
	 * -- 3.) map of queued pages
	 **/
	public Map page = null;
	/**
	 * Both maps are keyed by page number (Long) and hold DriverPageCargo. Navigation moves pages
	 * between them: the lowest queued key is the next page forward, and visited keys below the
	 * current page are where backward moves go.
	 */
	public Map visitedPageQueue = null;
	public Map queuedPageQueue = null;
	/**
	 * Page numbers of the LUW being looped; index 0 is used as the first page of the loop.
	 */
	public List loopPageNumbers = null;
	public boolean loopStarted = false;
	public boolean editFlag = false;
	public NavigationBO navigationBO = null;
	public String previousPageId = null;
	public String currentPageId = null;
	public String nextPageId = null;
	/**
	 * A loop repeats only while currentLoopCount < maximumLoopCount; once the limit is reached
	 * both are reset to 0.
	 */
	public int currentLoopCount = 0;
	public int maximumLoopCount = 0;
	public String summaryPageId = null;

	/**
	 * Scratch key list that each navigation method overwrites; it does not carry state between
	 * calls.
	 */
	private List pageKeys = null;
	private List visitedPageKeys = null;
	public Object storedObject = null;
	public Map	returnObject = null;
	public DriverPageCargo currentPage = null;
	
	//Variables Set if there is an error condition 
	public boolean driverError = false;
	public String driverErrorCode = "";

	//Variables that will be used to identify if a LUW was added
	private boolean luwAdded = false;
	/**
	 * Set by getNextPageUrl when the requested page's LUW is added to the queues, and read by
	 * getForwardInLUWActionUrl to take that LUW out of both maps again when the move is refused.
	 */
	private String pageIdAdded = null;

	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	/**
	  * Called by the Helper. Data init based on what they request.
	**/
	@Override
	public void initialize(Map	page,
	 					 Map visitedPageQueue,
						 Map queuedPageQueue,
						 List loopPages,						
						 boolean loopStarted,
						 boolean editFlag,						
						 String previousPageId,
						 String currentPageId,
						 String nextPageId,
						 String summaryPageId,
						 int	currentLoopCount,
						 int maximumLoopCount,
						 Object storedObject,
						 DriverPageCargo currentPage) {
		// The maps and the loop list are stored by reference, so every move below changes the
		// caller's own objects; they are handed back again through getReturnArray.
		this.page = page;
		this.visitedPageQueue = visitedPageQueue;
		this.queuedPageQueue = queuedPageQueue;
		this.loopPageNumbers = loopPages;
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
		// Every navigation method uses navigationBO, so initialize must run first; only
		// getNextActionPageId checks it for null.
		navigationBO = NavigationBO.getInstance();
	}

	/**........................................................................................**/

	@Override
	public String getBackwardInLUWActionUrl(String currentPageId, String requestedPageId)
		throws Exception {
		// Moves back to a page already visited. For another LUW, the current LUW is first settled
		// in the queues, then pages of the requested LUW that lie after the requested page are
		// requeued.
		DriverPageCargo tmpPage = null;
		DriverPageCargo nextPage = null;
		Long requestedPageNumber = null;
		Long pageNumber = null;
		List currentLuwPages = null;

		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> In getBackwardInLUWActionUrl()");
			log(7, "Requested Page: " + requestedPageId + " Current Page: " +
				currentPageId);
		}
		DriverPageCargo tempActionCargo = this.currentPage;

		//This condition becomes true if the Current Page Id is blank
		if (currentPageId == null || currentPageId.equalsIgnoreCase("")) {
			throw new GenericRunTimeException("Current Page Cannot be null");
		}

		boolean isSibling = navigationBO.isSibling(this.page, currentPageId,
				requestedPageId);

		if (!isSibling) {

			//This condition becomes true if the Requested Page Id is
			//not in the current LUW.

			if (logger.isLoggable(this, 7)) {
				log(7, "In not Is Sibling");
				log(7, "Swapping current LUW");
			}

			//Swapping of pages is done here
			currentLuwPages = navigationBO.getLUWPages(this.page,
					(DriverPageCargo) this.page.get(currentPageId));

			int size = currentLuwPages.size();

			if (logger.isLoggable(this, 7)) {
				log(7, "Page         : " + this.currentPage);
				log(7, "Edit Flag    : " + this.editFlag);
				log(7, "Loop Started : " + this.loopStarted);
			}

			DriverPageCargo requestedPage = navigationBO.getPage(this.page, requestedPageId);

			// A summary page outside a loop, an edit, or a move to a later page treats the current
			// LUW as finished: each of its pages is marked visited and taken out of the queue.
			if (this.currentPage.isSummary() && !this.loopStarted) {
				//This means a page is arriving forward
				//of a summary page
				if (logger.isLoggable(this, 7)) {
					log(7,
						"Swapping Summary Page / Edit Flag scenario / Backward + Forward Scenario");
				}

				for (int i = 0; i < size; i++) {
					tmpPage = (DriverPageCargo) currentLuwPages.get(i);
					this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
					this.queuedPageQueue.remove(tmpPage.getPageNumber());
				}
			} else if (!this.currentPage.isSummary() && this.editFlag) {
				//This means a non-summary page is being edited
				if (logger.isLoggable(this, 7)) {
					log(7,
						"Swapping Summary Page / Edit Flag scenario / Backward + Forward Scenario");
				}

				for (int i = 0; i < size; i++) {
					tmpPage = (DriverPageCargo) currentLuwPages.get(i);
					this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
					this.queuedPageQueue.remove(tmpPage.getPageNumber());
				}
			}
			else if (requestedPage.getPageNumber() > this.currentPage.getPageNumber()) {
				if (logger.isLoggable(this, 7)) {
					log(7,
						"Swapping Summary Page / Edit Flag scenario / Backward + Forward Scenario");
				}

				for (int i = 0; i < size; i++) {
					tmpPage = (DriverPageCargo) currentLuwPages.get(i);
					this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
					this.queuedPageQueue.remove(tmpPage.getPageNumber());
				}
				
			}
			 else {

				if (logger.isLoggable(this, 7)) {
					log(7,
						"Swapping Non-Summary Page / Add With Arrow scenario");
				}

				// Add-with-arrow case. In an LUW of two pages or fewer, a non-summary page found
				// in visited stays visited; in a larger LUW every non-summary page goes back to
				// the queue. Summary pages always go to visited.
				if (size <= 2) {
					for (int i = 0; i < size; i++) {
						tmpPage = (DriverPageCargo) currentLuwPages.get(i);

						if (!tmpPage.isSummary() &&
								!this.navigationBO.inQueue(this.visitedPageQueue,
									tmpPage.getPageId())) {
							this.queuedPageQueue.put(tmpPage.getPageNumber(),
								tmpPage);
						} else {
							this.visitedPageQueue.put(tmpPage.getPageNumber(),
								tmpPage);
						}
					}
				} else {
					for (int i = 0; i < size; i++) {
						tmpPage = (DriverPageCargo) currentLuwPages.get(i);

						if (tmpPage.isSummary()) {
							this.visitedPageQueue.put(tmpPage.getPageNumber(),
								tmpPage);
						} else {
							this.queuedPageQueue.put(tmpPage.getPageNumber(),
								tmpPage);
						}
					}
				}
			}

			//This means the affected LUW happens to be before the 
			//current LUW and the Requested Page happens to be earlier 
			//than the DCELE page 
			if ((requestedPage.getPageNumber() < this.currentPage.getPageNumber()) &&
					(this.navigationBO.getPageNumber(this.page, requestedPageId) < 
						this.navigationBO.getPageNumber(this.page, "DCELE"))){
				//Bring the DCELE page back from the visited pages into the queue
				queuedPageQueue.put(this.navigationBO.getPageNumber(this.page, "DCELE"), 
						this.page.get("DCELE"));
				this.visitedPageQueue.remove(
						this.navigationBO.getPageNumber(this.page, "DCELE"));
			}
			 
			//The Requested Page comes after the DCELE page, so DCELE
			//is moved to the visited pages
			if (this.navigationBO.getPageNumber(this.page, requestedPageId) >
					this.navigationBO.getPageNumber(this.page, "DCELE")){
				// Exclusive with the block above; when the requested page is DCELE itself, neither
				// block runs.
				this.queuedPageQueue.remove(
						this.navigationBO.getPageNumber(this.page, "DCELE"));
				this.visitedPageQueue.put(
						this.navigationBO.getPageNumber(this.page, "DCELE"), 
						this.page.get("DCELE"));
			}
			if (logger.isLoggable(this, 7)) {
				log(7, "Swapping current LUW - Complete");
				log(7, "Queued:");
				this.navigationBO.printQueue(this.queuedPageQueue);
				log(7, "Visited:");
				this.navigationBO.printQueue(this.visitedPageQueue);
				log(7, "Swapping Requested LUW");
			}

			/******* Requested LUW ****************************/

			//Swap the Requested LUW
			currentLuwPages = null;
			currentLuwPages = this.navigationBO.getLUWPages(this.page,
					(DriverPageCargo) this.page.get(requestedPageId));

			int requestedsize = currentLuwPages.size();
			requestedPageNumber = this.navigationBO.getPageNumber(this.page,
					requestedPageId);
			this.pageKeys = this.navigationBO.getPageKeys(currentLuwPages);

			if (logger.isLoggable(this, 7)) {
				log(7, "Page Keys: " + this.pageKeys);
			}

			// The last key after sorting is taken as the highest. Keys above the requested page
			// are taken off one by one, and their non-summary pages are requeued. Example: keys
			// [10, 11, 12, 13], requested 11: 13 and 12 go back to the queue, and page 11 from the
			// visited map becomes the next page. A key not above requestedPageNumber must remain,
			// or get(size - 1) on an empty list throws.
			Long tmpPageNumber = (Long) this.pageKeys.get(this.pageKeys.size() -
					1);

			//Move the pages after the requested page back into the queue
			while (tmpPageNumber.compareTo(requestedPageNumber) > 0) {
				// This overwrites the currentPage field, so after the loop it holds the last page
				// looked at (possibly null), and the "add the currentPage to the queued pages"
				// step after the if/else acts on that page, not on the page the user left.
				this.currentPage = (DriverPageCargo) this.visitedPageQueue.get(tmpPageNumber);

				if (logger.isLoggable(this, 7)) {
					log(7, "Swapping current Page: " + this.currentPage);
				}

				// Same two-page rule as for the current LUW above.
				if (requestedsize <= 2) {
					if ((this.currentPage != null) &&
							!this.currentPage.isSummary() &&
							!this.navigationBO.inQueue(this.visitedPageQueue,
								this.currentPage.getPageId())) {
						this.queuedPageQueue.put(this.currentPage.getPageNumber(),
							this.currentPage);
						this.visitedPageQueue.remove(tmpPageNumber);
					}
				} else {
					if ((this.currentPage != null) &&
							!this.currentPage.isSummary()) {
						this.queuedPageQueue.put(this.currentPage.getPageNumber(),
							this.currentPage);
						this.visitedPageQueue.remove(tmpPageNumber);
					}
				}

				this.pageKeys.remove(tmpPageNumber);
				this.navigationBO.sortQueue(this.pageKeys);
				tmpPageNumber = (Long) this.pageKeys.get(this.pageKeys.size() -
						1);
			}

			pageNumber = (Long) this.pageKeys.get(this.pageKeys.size() - 1);
			// The chosen key must be in visitedPageQueue, otherwise setVisited below fails on
			// null.
			nextPage = (DriverPageCargo) this.visitedPageQueue.get(pageNumber);

			if (logger.isLoggable(this, 7)) {
				log(7, "Swapping Requested LUW - Complete");
				log(7, "Queued:");
				this.navigationBO.printQueue(this.queuedPageQueue);
				log(7, "Visited:");
				this.navigationBO.printQueue(this.visitedPageQueue);
			}
		} else {
			/*This condition becomes true if the Requested Page Id is
				 in the current LUW.
				 				
				Put the visited pages after the requested page back into the queue
		*/
			this.pageKeys = this.navigationBO.getPageKeys(this.visitedPageQueue);
			requestedPageNumber = this.navigationBO.getPageNumber(this.page,
					requestedPageId);
			this.previousPageId = currentPageId;

			// Outside another LUW, the page being left is requeued before the walk unless it is
			// already visited.
			if (!this.currentPage.isSummary() && !this.navigationBO.inQueue(this.visitedPageQueue,
						this.currentPage.getPageId())) {
				this.queuedPageQueue.put(this.currentPage.getPageNumber(),
					this.currentPage);
			}

			Long tmpPageNumber = (Long) this.pageKeys.get(this.pageKeys.size() -
					1);

			while (tmpPageNumber.compareTo(requestedPageNumber) > 0) {
				currentPage = (DriverPageCargo) visitedPageQueue.get(tmpPageNumber);

				if (!currentPage.isSummary()) {
					this.queuedPageQueue.put(currentPage.getPageNumber(),
						this.currentPage);					
					this.visitedPageQueue.remove(tmpPageNumber);
				}
				pageKeys.remove(tmpPageNumber);

				this.navigationBO.sortQueue(pageKeys);
				tmpPageNumber = (Long) pageKeys.get(pageKeys.size() - 1);
			}

			// The highest visited key not above the requested page is where the move lands,
			// normally the requested page itself.
			pageNumber = (Long) pageKeys.get(pageKeys.size() - 1);
			nextPage = (DriverPageCargo) visitedPageQueue.get(pageNumber);
		}

		//To mark the requested page as visited
		nextPage.setVisited(true);

		//To add the currentPage to the queued pages
		if ((this.currentPage != null) && !this.currentPage.isSummary() &&
				!this.navigationBO.inQueue(this.visitedPageQueue,
					this.currentPage.getPageId())) {
			this.queuedPageQueue.put(this.currentPage.getPageNumber(),
				this.currentPage);
		}

		//To set the Next Page as the Current Page
		this.currentPage = nextPage;

		//To set the Next Page ID
		this.currentPageId = this.currentPage.getPageId();

		if (logger.isLoggable(this, 7)) {
			log(7, "Next Page: " + this.currentPage);
			log(7, "IntakeNavigator -> Out getBackwardInLUWActionUrl()");
		}

		return this.currentPage.getUrl();
	}

	/**.............................................................................................................**/

	@Override
	public String getForwardInLUWActionUrl(String currentPageId, String requestedPageId,boolean leftNavRequest)
		throws Exception {
		// Moves forward to a queued page. A move into another LUW can be refused; then driverError
		// and code are set, a just-added LUW is taken out again, and the current page URL comes
		// back unchanged.
		DriverPageCargo tmpPage = null;
		DriverPageCargo nextPage = null;
		Long requestedPageNumber = null;
		Long pageNumber = null;
		List currentLuwPages = null;

		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> In getForwardInLUWActionUrl()");
			log(7, "Requested Page: " + requestedPageId + " Current Page: " +
				currentPageId);
		}

		//This condition becomes true if the Current Page Id is blank
		if (currentPageId == null || currentPageId.equalsIgnoreCase("")) {
			throw new GenericRunTimeException("Current Page Cannot be null");
		}

		boolean isSibling = this.navigationBO.isSibling(this.page, currentPageId,
				requestedPageId);

		if (!isSibling) {
			//This condition becomes true if the Requested Page Id is
			//not in the current LUW. 

			boolean exceptionCondition = true;

			if (logger.isLoggable(this, 7)) {
				log(7, "In not Is Sibling");
			}

			this.pageKeys = this.navigationBO.getPageKeys(this.queuedPageQueue);
			requestedPageNumber = this.navigationBO.getPageNumber(this.page,
					requestedPageId);

			if (logger.isLoggable(this, 7)) {
				log(7, "Checking current LUW Keys");
			}

			currentLuwPages = this.navigationBO.getLUWPages(this.page,
					(DriverPageCargo) this.page.get(currentPageId));

			int size = currentLuwPages.size();

			if (logger.isLoggable(this, 7)) {
				log(7, "Page         : " + this.currentPage);
				log(7, "Edit Flag    : " + this.editFlag);
				log(7, "Loop Started : " + this.loopStarted);
			}

			// && binds tighter than ||, so this reads (summary and not looping) or (non-summary,
			// editing and not looping).
			if (this.currentPage.isSummary() && !this.loopStarted ||
					(!this.currentPage.isSummary() && this.editFlag &&
					!this.loopStarted)) {
				//The current page is summary and
				//it is not already looping, or
				//it is a non-summary page with edit flag set and
				//it is not already looping.
				if (logger.isLoggable(this, 7)) {
					log(7, "Swapping current LUW Keys");
				}

				for (int i = 0; i < size; i++) {
					tmpPage = (DriverPageCargo) currentLuwPages.get(i);
					this.pageKeys.remove(tmpPage.getPageNumber());
				}

				if (logger.isLoggable(this, 7)) {
					log(7, "Sorting the Keys again");
				}

				this.pageKeys = this.navigationBO.sortQueue(this.pageKeys);

				//A left navigation request for a page after an unvisited queued page is an error
				if (leftNavRequest &&
						requestedPageNumber >= (Long) this.pageKeys.get(0) &&
						!this.navigationBO.inQueue(this.visitedPageQueue,
							requestedPageId)) {
					if (logger.isLoggable(this, 7)) {
						log(7,
							"Found a page earlier in the Queue then the Requested Page");
						log(7, "Page in Queue: " +
							(Long) this.pageKeys.get(0));
						log(7, "Requested Page Queue: " +
							requestedPageNumber);
					}

					exceptionCondition = true;
					log(6,"IntakeNavigator : exceptionCondition1 = "+exceptionCondition);
				} else {
					exceptionCondition = false;
					log(6,
					"IntakeNavigator : exceptionCondition2 = " +
					exceptionCondition);
				}
			} else {
				//Page is not summary or Edit Flag is not set
				//This is the if condition which is to handle
				//the Add / Arrow scenario
				if ((!this.loopStarted) &&
						(requestedPageNumber <= this.currentPage.getPageNumber())) {
						// Outside a loop, moving to an earlier or same-numbered page in another
						// LUW is refused. These log lines print the value before it is reassigned.
						log(6,"IntakeNavigator : exceptionCondition5 = "+exceptionCondition);
						exceptionCondition = true;
				} else {
				if (logger.isLoggable(this, 7)) {
					log(7,
						"Exception because Loop Started / Cannot Move forward to an adjacent LUW");
				}

					// Inside a loop, or moving ahead, another LUW can be entered only at a page
					// already visited.
					if (this.navigationBO.inQueue(this.visitedPageQueue,
								requestedPageId)) {
						log(6,
							"IntakeNavigator : exceptionCondition3 = " +
							exceptionCondition);
							
						exceptionCondition = false; 
					} else {
						log(6,
							"IntakeNavigator : exceptionCondition4 = " +
							exceptionCondition);
							
						exceptionCondition = true; 
					}
				}
			}


			//The move into the other LUW is not allowed: keep the current page,
			//flag a driver error and remove a LUW that was added for this request
			if (exceptionCondition) {
				if (logger.isLoggable(this, 7)) {
					log(7, "Throwing Exception");
				}

				log(6, "IntakeNavigator : driverError = " + driverError);
				driverError = true;

				//Error code to be displayed.
				driverErrorCode = "20813";
				log(6, "IntakeNavigator : driverError = " + driverError);

				// Every page of the added LUW is removed from both maps.
				if (this.luwAdded) {
					if (logger.isLoggable(this, 7)) {
						log(7, "Removing the LUW added");
					}

					DriverPageCargo tmpPage1 = this.navigationBO.getPage(this.page,
							this.pageIdAdded);

					if (logger.isLoggable(this, 7)) {
						log(7, "Page for which being removed: " + tmpPage1);
					}

					DriverPageCargo tmpPage2 = null;

					if (tmpPage1 != null) {
						List tmpPages = this.navigationBO.getLUWPages(this.page,
								tmpPage1);

						if ((tmpPages != null) && (tmpPages.size() > 0)) {
							int tmpPagesSize = tmpPages.size();

							for (int i = 0; i < tmpPagesSize; i++) {
								tmpPage2 = (DriverPageCargo) tmpPages.get(i);
								this.visitedPageQueue.remove(tmpPage2.getPageNumber());
								this.queuedPageQueue.remove(tmpPage2.getPageNumber());

								if (logger.isLoggable(this, 7)) {
									log(7, "Page Removed: " + tmpPage2);
								}
							}
						}

						if (logger.isLoggable(this, 7)) {
							log(7, "Removing the LUW added -> Complete");
						}
					}
				}

				// The caller learns of the refusal through indexes 12 and 13 of getReturnArray.
				return this.currentPage.getUrl();
			}

			if (logger.isLoggable(this, 7)) {
				log(7, "Swapping current LUW");
			}

			//Swapping of pages is done here
			currentLuwPages = this.navigationBO.getLUWPages(this.page,
					(DriverPageCargo) this.page.get(currentPageId));
			size = currentLuwPages.size();

			// Unlike the refusal check above, this ignores loopStarted: a summary page always
			// marks the whole current LUW visited.
			if (this.currentPage.isSummary() ||
					(!this.currentPage.isSummary() && this.editFlag)) {
				if (logger.isLoggable(this, 7)) {
					log(7,
						"Swapping Summary Page / Edit Flag scenario");
				}

				for (int i = 0; i < size; i++) {
					tmpPage = (DriverPageCargo) currentLuwPages.get(i);
					this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
					this.queuedPageQueue.remove(tmpPage.getPageNumber());
				}
			} else {
				if (logger.isLoggable(this, 7)) {
					log(7,
						"Swapping Non-Summary Page / Add With Arrow scenario");
				}

				for (int i = 0; i < size; i++) {
					tmpPage = (DriverPageCargo) currentLuwPages.get(i);

					if (tmpPage.isSummary()) {
						this.visitedPageQueue.put(tmpPage.getPageNumber(),
							tmpPage);
					} else {
						this.queuedPageQueue.put(tmpPage.getPageNumber(),
							tmpPage);
					}
				}
			}

			if (logger.isLoggable(this, 7)) {
				log(7, "Swapping current LUW - Complete");
				log(7, "Queued:");
				this.navigationBO.printQueue(this.queuedPageQueue);
				log(7, "Visited:");
				this.navigationBO.printQueue(this.visitedPageQueue);
				log(7, "Swapping Requested LUW");
			}

			/******* Requested LUW ****************************/

			//Swap the Requested LUW
			currentLuwPages = null;
			currentLuwPages = this.navigationBO.getLUWPages(this.page,
					(DriverPageCargo) this.page.get(requestedPageId));
			requestedPageNumber = this.navigationBO.getPageNumber(this.page,
					requestedPageId);
			this.pageKeys = this.navigationBO.getPageKeys(currentLuwPages);

			if (logger.isLoggable(this, 7)) {
				log(7, "Page Keys: " + this.pageKeys);
			}

			Long tmpPageNumber = (Long) this.pageKeys.get(this.pageKeys.size() -
					1);

			//Move the pages after the requested page back into the queue
			while (tmpPageNumber.compareTo(requestedPageNumber) > 0) {
				// As in the backward case, currentPage is overwritten here, so the "add the
				// currentPage to the visited pages" step below stores the last page examined, or
				// nothing when it is null.
				this.currentPage = (DriverPageCargo) this.visitedPageQueue.get(tmpPageNumber);

				if (logger.isLoggable(this, 7)) {
					log(7, "Swapping current Page: " + this.currentPage);
				}

				if ((this.currentPage != null) &&
						!this.currentPage.isSummary()) {
					this.queuedPageQueue.put(this.currentPage.getPageNumber(),
						this.currentPage);
					this.visitedPageQueue.remove(tmpPageNumber);
				}

				this.pageKeys.remove(tmpPageNumber);
				this.navigationBO.sortQueue(this.pageKeys);
				tmpPageNumber = (Long) this.pageKeys.get(this.pageKeys.size() -
						1);
			}

			pageNumber = (Long) this.pageKeys.get(this.pageKeys.size() - 1);
			nextPage = (DriverPageCargo) this.visitedPageQueue.get(pageNumber);

			if (logger.isLoggable(this, 7)) {
				log(7, "Swapping Requested LUW - Complete");
				log(7, "Queued:");
				this.navigationBO.printQueue(this.queuedPageQueue);
				log(7, "Visited:");
				this.navigationBO.printQueue(this.visitedPageQueue);
			}
		} else {
			/*This condition becomes true if the Requested Page Id is
		 in the current LUW. */

			this.pageKeys = this.navigationBO.getPageKeys(this.queuedPageQueue);
			requestedPageNumber = this.navigationBO.getPageNumber(this.page,
					requestedPageId);

			this.previousPageId = currentPageId;

			Long tmpPageId = null;

			/*
				Put the pages in queue in to visited pages queue
			*/
			while (((Long) this.pageKeys.get(0)).compareTo(requestedPageNumber) < 0) {
				// Each pass moves the page being left into visited and makes the lowest queued
				// page current, until the lowest queued key reaches the requested page. Example:
				// current 5, queued keys [6, 7, 8], requested 8: pages 5 and 6 go to visited,
				// current becomes 7, and 7 is stored as visited after the loop, leaving 8 as the
				// next page. The requested page must be queued, or the list empties and get(0)
				// throws.
				this.visitedPageQueue.put(currentPage.getPageNumber(),
					currentPage);
				tmpPageId = (Long) this.pageKeys.get(0);
				this.currentPage = (DriverPageCargo) this.queuedPageQueue.get(tmpPageId);
				this.queuedPageQueue.remove(tmpPageId);
				this.pageKeys.remove(tmpPageId);
				this.navigationBO.sortQueue(this.pageKeys);
			}

			pageNumber = (Long) this.pageKeys.get(0);
			nextPage = (DriverPageCargo) this.queuedPageQueue.get(pageNumber);
		}

		//To mark the requested page as visited
		nextPage.setVisited(true);

		//To add the currentPage to the visited pages
		if (this.currentPage != null) {
			this.visitedPageQueue.put(this.currentPage.getPageNumber(),
				this.currentPage);
		}

		// Moving forward past DCELE marks it visited; there is no step here that requeues it.
		if (this.navigationBO.getPageNumber(this.page, requestedPageId) >
				this.navigationBO.getPageNumber(this.page, "DCELE")) {
			this.queuedPageQueue.remove(this.navigationBO.getPageNumber(this.page,
					"DCELE"));
			this.visitedPageQueue.put(this.navigationBO.getPageNumber(this.page,
					"DCELE"), this.page.get("DCELE"));
		}

		//To set the Next Page as the Current Page
		this.currentPage = nextPage;

		//To Remove the Requested Page from the Queued Pages Queue
		this.queuedPageQueue.remove(pageNumber);

		//To set the Next Page ID
		this.currentPageId = this.currentPage.getPageId();

		if (logger.isLoggable(this, 7)) {
			log(7, "Next Page: " + this.currentPage);
			log(7, "IntakeNavigator -> Out getForwardInLUWActionUrl()");
		}

		return this.currentPage.getUrl();
	}

	/**........................................................................................................**/
	@Override
	public String getBackwardInLoopActionUrl(String currentPageId,
		String requestedPageId) throws Exception {
		// Steps back to the first page of the current loop, requeuing each non-summary page it
		// passes.
		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> In getBackwardInLoopActionUrl()");
		}

		// Works on a copy so that taking keys off here leaves loopPageNumbers itself unchanged.
		List newPageKeys = new ArrayList();
		int size = this.loopPageNumbers.size();

		for (int i = 0; i < size; i++) {
			newPageKeys.add(this.loopPageNumbers.get(i));
		}

		if (logger.isLoggable(this, 7)) {
			log(7, "Size: " + size + " newPageKeys: " + newPageKeys);
		}

		//Sort all the keys initially
		//Make sure the current Pages Key is not part of the sorted Keys
		newPageKeys = this.navigationBO.sortQueue(newPageKeys);
		// getPageNumber() gives a Long, so this is List.remove(Object) and removes by value, not
		// by index; the same holds for every remove of a page number from a key list in this
		// class.
		newPageKeys.remove(this.currentPage.getPageNumber());

		if (logger.isLoggable(this, 7)) {
			log(7, "Size: " + size + " newPageKeys: " + newPageKeys);
		}

		//This condition becomes true if the Current Page Id is null
		if (currentPageId == null || currentPageId.equalsIgnoreCase("")) {
			throw new GenericRunTimeException("Current Page Cannot be null");
		}

		Long requestedPageNumber = this.navigationBO.getPageNumber(this.page,
				requestedPageId);

		if (logger.isLoggable(this, 7)) {
			log(7, "Requested Page: " + requestedPageNumber);
		}

		this.previousPageId = currentPageId;
		size = newPageKeys.size();

		//Removing the elements from the newPageKeys queue which are being removed one 
		//by one from the Visited queue.
		//The last element is not being removed 
		if (size > 1) {
			// Runs size - 1 times, so exactly one loop key is left to become the next page.
			// Example: loop keys [20, 21, 22] once the current page's key is removed: 22 and 21
			// are popped from visited and each page left is requeued, and 20 becomes current. With
			// no key left besides the current page's, get(-1) throws.
			for (int i = 0; i < (size - 1); i++) {
				if (logger.isLoggable(this, 7)) {
					log(7, "In for loop: ");
				}

				if (!this.currentPage.isSummary()) {
					//The current Page is put in the Queue here.
					this.queuedPageQueue.put(this.currentPage.getPageNumber(),
						this.currentPage);

					if (logger.isLoggable(this, 7)) {
						log(7, "Put in Queue: " + this.currentPage);
					}
				}

				Long pageNumber = (Long) newPageKeys.get(newPageKeys.size() - 1);

				// When the key has no visited entry, currentPage stays as it was and is requeued
				// again on the next pass, which only replaces the same map entry.
				if (this.visitedPageQueue.get(pageNumber) != null) {
					this.currentPage = (DriverPageCargo) this.visitedPageQueue.get(pageNumber);

					if (logger.isLoggable(this, 7)) {
						log(7, "Current Page: " + this.currentPage);
					}
				}

				this.visitedPageQueue.remove(pageNumber);
				newPageKeys.remove(pageNumber);
				this.navigationBO.sortQueue(newPageKeys);
			}
		}

		Long pageNumber = (Long) newPageKeys.get(newPageKeys.size() - 1);
		DriverPageCargo nextPage = (DriverPageCargo) this.visitedPageQueue.get(pageNumber);

		if (logger.isLoggable(this, 7)) {
			log(7, "Next Page: " + nextPage);
		}

		//To mark the requested page as visited
		nextPage.setVisited(true);

		//To add the currentPage to the queued pages
		if ((this.currentPage != null) && !this.currentPage.isSummary()) {
			this.queuedPageQueue.put(this.currentPage.getPageNumber(),
				this.currentPage);
		}

		//To set the Next Page as the Current Page
		this.currentPage = nextPage;
		// The new current page is taken out of visited, so after this it is in neither map.
		this.visitedPageQueue.remove(pageNumber);

		//To set the Next Page Id
		this.currentPageId = this.currentPage.getPageId();

		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> Out getBackwardInLoopActionUrl()");
		}

		return this.currentPage.getUrl();
	}

	/**........................................................................................................**/

	@Override
	public String getPreviousActionUrl(String currentPageId)
		throws Exception {
		// Moves to the nearest earlier page, skipping summary and question pages when coming from
		// a plain page, and uses the LUW's summary page when leaving the first page of an LUW.
		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> In getPreviousActionUrl()");
		}

		String nextPageUrl = null;
		boolean isSwapped = false;

		// Keys are popped from this snapshot only; the visited map keeps its entries.
		this.visitedPageKeys = this.navigationBO.getPageKeys(this.visitedPageQueue);

		// Throw an exception if the current page Id is not found		
		if (currentPageId == null || currentPageId.equalsIgnoreCase("")) {
			throw new GenericRunTimeException("Current Page Id cannot be null");
		}

		DriverPageCargo nextPage = null;
		Long pageNumber = null;

		if (this.currentPage.isSummary() || this.currentPage.isQuestion()) {
			// Pops keys until one lies below the current page. Example: visited [3, 5, 8] on page
			// 8 gives 5. If none is lower, the list empties and get throws.
			pageNumber = (Long) this.visitedPageKeys.get(this.visitedPageKeys.size() -
					1);
			this.visitedPageKeys.remove(pageNumber);

			while (pageNumber.compareTo(this.currentPage.getPageNumber()) >= 0) {
				pageNumber = (Long) this.visitedPageKeys.get(this.visitedPageKeys.size() -
						1);
				this.visitedPageKeys.remove(pageNumber);
			}

			nextPage = (DriverPageCargo) this.visitedPageQueue.get(pageNumber);

			// A plain earlier page is reached through getBackwardInLUWActionUrl, aimed at its
			// summary page when it has one.
			if (!nextPage.isSummary() && !nextPage.isQuestion()) {
				DriverPageCargo summaryPage = this.navigationBO.getSummaryPage(this.page,
						nextPage);

				if (summaryPage != null) {
					return getBackwardInLUWActionUrl(this.currentPage.getPageId(),
						summaryPage.getPageId());
				} else {
					return getBackwardInLUWActionUrl(this.currentPage.getPageId(),
						nextPage.getPageId());
				}
			}
		} else {
			// On the first page of an LUW, Previous goes to that LUW's summary page. Outside a
			// loop the loop's non-summary pages all move to visited, and isSwapped keeps the
			// current page from being requeued afterwards.
			if (this.navigationBO.isFirstElementOfLUW(this.visitedPageQueue,
						this.queuedPageQueue, this.currentPage)) {
				DriverPageCargo summaryPage = this.navigationBO.getSummaryPage(this.page,
						this.currentPage);

				if (summaryPage != null) {
					pageNumber = summaryPage.getPageNumber();
					nextPage = summaryPage;

					if (!this.loopStarted) {
						if (logger.isLoggable(this, 7)) {
							log(7,
								"Swapping the LUW to visited because this is not looping right now");
						}

						isSwapped = true;

						// Filled from getLUW only when no loop list was given to initialize.
						if (this.loopPageNumbers == null) {
							this.loopPageNumbers = this.navigationBO.getLUW(this.page,
									this.currentPage);
						}

						//Swap the Queued pages to the visited
						int loopPageNumbersSize = this.loopPageNumbers.size();

						for (int i = 0; i < loopPageNumbersSize; i++) {
							DriverPageCargo tmpCargo = (DriverPageCargo) this.page.get(this.navigationBO.getPageId(this.page,
										(Long) this.loopPageNumbers.get(i)));

							if (!tmpCargo.isSummary()) {
								this.queuedPageQueue.remove(tmpCargo.getPageNumber());
								this.visitedPageQueue.put(tmpCargo.getPageNumber(),
									tmpCargo);
							}
						}

						if (logger.isLoggable(this, 7)) {
							log(7, "Swapping the LUW -> Complete");
						}
					}
				} else {
					// Skips summary and question pages and anything numbered at or after the
					// current page; the visited keys must contain such a page, or get(-1) throws.
					do {
						pageNumber = (Long) this.visitedPageKeys.get(this.visitedPageKeys.size() -
								1);
						nextPage = (DriverPageCargo) this.visitedPageQueue.get(pageNumber);
						this.visitedPageKeys.remove(pageNumber);

						if (logger.isLoggable(this, 7)) {
							log(7, "Loop 1 Next Page: " + nextPage);
						}
					} while (
							((nextPage.isSummary() || nextPage.isQuestion()) ||
							(nextPage.getPageNumber() >=
							this.currentPage.getPageNumber())));

					if (!nextPage.isSummary()) {
						if (logger.isLoggable(this, 7)) {
							log(7,
								"Next Page is not summary .. trying to find summary page");
						}

						summaryPage = this.navigationBO.getSummaryPage(this.page,
								nextPage);

						if (summaryPage != null) {
							if (logger.isLoggable(this, 7)) {
								log(7, "Found the summary page .. ");
							}

							this.loopStarted = false;
							nextPage = summaryPage;
							this.loopStarted = false;
						} else {
							if (logger.isLoggable(this, 7)) {
								log(7, "Scenario not coded");
							}
						}
					}
				}
			} else {
				do {
					pageNumber = (Long) this.visitedPageKeys.get(this.visitedPageKeys.size() -
							1);
					nextPage = (DriverPageCargo) this.visitedPageQueue.get(pageNumber);
					this.visitedPageKeys.remove(pageNumber);

					if (logger.isLoggable(this, 7)) {
						log(7, "Loop 2 Next Page: " + nextPage);
					}
				} while (((nextPage.isSummary() || nextPage.isQuestion()) ||
						(nextPage.getPageNumber() >=
						this.currentPage.getPageNumber())));
			}
		}

		//validate the data cache
		if ((this.currentPage != null) && (nextPage != null)) {
			// storedObject survives only when findLUWForDataCache accepts the move; index 11 of
			// the result reports it as cleared.
			if (!this.navigationBO.findLUWForDataCache(this.currentPage,
						nextPage)) {
				this.storedObject = null;
			}
		}

		nextPageUrl = nextPage.getUrl();

		//To mark the next page as visited
		nextPage.setVisited(true);

		//To add the currentPage to the queued Pages
		if (!isSwapped & !this.navigationBO.inQueue(this.visitedPageQueue,
					this.currentPage.getPageId())) {
			//This means it was not a swap and it should be put back into the
			//queue
			this.queuedPageQueue.put(this.currentPage.getPageNumber(),
				this.currentPage);
		}

		//To set the Next Page as the Current Page
		this.currentPage = nextPage;
		this.previousPageId = currentPageId;

		//To set the Next Page Id
		this.currentPageId = this.currentPage.getPageId();

		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> Out getPreviousActionUrl()");
		}

		return nextPageUrl;
	}

	/**........................................................................................................**/


	/**
	   * This method is called when the user clicks on the Cancel Button.
	**/
	public String getCancelActionUrl(String currentPageId)
		throws Exception {
		// Without a summary page for the current page nothing changes and null is returned.
		// Otherwise the active LUW is marked visited, the summary becomes current, and loop, edit
		// and stored data are reset.
		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> In getCancelActionUrl()");
		}

		String nextPageUrl = null;
		DriverPageCargo tmpPage = null;
		String tmpPageId = null;

		//This condition becomes true if the Current Page Id is null
		if (currentPageId == null || currentPageId.equalsIgnoreCase("")) {
			throw new GenericRunTimeException("Current Page Id cannot be null");
		}

		DriverPageCargo summaryPage = this.navigationBO.getSummaryPage(this.page,
				this.currentPage);

		if (summaryPage != null) {
			List luwPageNumbers = this.navigationBO.getActiveLUW(this.visitedPageQueue,
					this.queuedPageQueue, this.currentPage);
			int size = luwPageNumbers.size();

			for (int i = 0; i < size; i++) {
				tmpPageId = this.navigationBO.getPageId(this.page,
						(Long) luwPageNumbers.get(i));
				tmpPage = this.navigationBO.getPage(this.page, tmpPageId);
				this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
				this.queuedPageQueue.remove(tmpPage.getPageNumber());
			}

			this.currentPage = summaryPage;
			this.currentPageId = this.currentPage.getPageId();

			//reset storedObject
			this.storedObject = null;
			//resetting the loop
			this.loopStarted = false;
			this.editFlag = false;
			
			if (logger.isLoggable(this, 7)) {
				log(7, "Next page url - " + this.currentPage.getUrl());
			}

			nextPageUrl = this.currentPage.getUrl();
		}

		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> Out getCancelActionUrl()");
		}

		return nextPageUrl;
	}

	/**
	   * This method is called when the user clicks on the Add Button.
	**/

	@Override
	public String getAddActionUrl(String currentPageId)
		throws Exception {
		// From a summary page this starts another loop pass: its non-summary pages are requeued,
		// and getNextActionUrl then takes the lowest of them. Inside a loop it stays on the first
		// loop page or goes back to it.
		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> In getAddActionUrl()");
		}

		String nextPageUrl = null;

		if (this.currentPage.isSummary()) {
			//User is on the Summary getting ready to add another loop
			this.loopPageNumbers = this.navigationBO.getLUW(this.page,
					this.currentPage);
			this.loopPageNumbers.remove(this.currentPage.getPageNumber());

			//Swap the visited pages to the queued
			int loopPageNumbersSize = this.loopPageNumbers.size();

			for (int i = 0; i < loopPageNumbersSize; i++) {
				DriverPageCargo tmpCargo = (DriverPageCargo) this.page.get(this.navigationBO.getPageId(this.page,
							(Long) this.loopPageNumbers.get(i)));

				if (!tmpCargo.isSummary()) {
					this.queuedPageQueue.put(tmpCargo.getPageNumber(), tmpCargo);
					this.visitedPageQueue.remove(tmpCargo.getPageNumber());
				}
			}

			this.loopStarted = true;
			nextPageUrl = getNextActionUrl(currentPageId);
		} else {
			/*
				User is within the loop. If the current page is not the first page
				in the loop then we need to go back to the first page in the loop.
			*/
			if (this.navigationBO.isFirstElement(this.visitedPageQueue,
						this.queuedPageQueue, this.currentPage)) {
				nextPageUrl = this.currentPage.getUrl();
			} else {
				String firstPageId = this.navigationBO.getPageId(this.page,
						(Long) this.loopPageNumbers.get(0));
				nextPageUrl = getBackwardInLoopActionUrl(currentPageId,
						firstPageId);
			}
		}

		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> Out getAddActionUrl()");
		}

		return nextPageUrl;
	}

	/**........................................................................................................**/
	public String getEditActionUrl(String currentPageId)
		throws Exception {
		// Only valid on a summary page. The active LUW is requeued with editFlag set, so the
		// summary-page handling in getNextActionUrl does not mark it visited again.
		if (this.currentPage.isSummary()) {
			List pagesInLuw = this.navigationBO.getActiveLUW(this.page,
					this.currentPage);

			int size = pagesInLuw.size();

			for (int i = 0; i < size; i++) {
				this.queuedPageQueue.put(pagesInLuw.get(i),
					page.get(this.navigationBO.getPageId(this.page,
							(Long) pagesInLuw.get(i))));
				this.visitedPageQueue.remove(pagesInLuw.get(i));
			}

			this.editFlag = true;

			return getNextActionUrl(currentPageId);
		} else {
			if (logger.isLoggable(this, 7)) {
				log(7, 
					"Exception in IntakeNavigator -> getEditActionUrl() -> Request is from a non-summary page");
			}

			throw new GenericRunTimeException(
				"Request from Edit coming from a non-summary page");
		}
	}

	/**........................................................................................................**/


	@Override
	public String getNextActionUrl(String currentPageId)
		throws Exception {
		// Forward move to the lowest queued page, settling a finished LUW first when leaving its
		// summary page.
		if (logger.isLoggable(this, 7)) {
			log(7, 
				"IntakeNavigator -> In getNextActionUrl()");
		}

		String nextPageUrl = null;
		DriverPageCargo tmpPage = null;

		//This condition becomes true if the Current Page Id is null
		if (currentPageId == null || currentPageId.equalsIgnoreCase("")) {
			throw new GenericRunTimeException("Current Page Cannot be null");
		}

		//If the user is on the Summary Page and clicks next without clicking
		//on EDIT or 'Add With Arrow', the pages of the LUW are moved
		//to the visited queue.
		if (currentPage != null){
			if (this.currentPage.isSummary() && !this.loopStarted && 
					!this.editFlag){
				if (logger.isLoggable(this, 7)) {
					log(7, "Removing pages after Summary");
				}
				List luwPages = this.navigationBO.getLUWPages(this.page,
					this.currentPage);
				int luwPagesSize = luwPages.size();

				for (int i = 0; i < luwPagesSize; i++) {
					tmpPage = (DriverPageCargo) luwPages.get(i);

					if (logger.isLoggable(this, 7)) {
						log(7, "Page Id removed: " + tmpPage);
					}

					this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
					this.queuedPageQueue.remove(tmpPage.getPageNumber());
				}
			}
		}
		this.pageKeys = this.navigationBO.getPageKeys(this.queuedPageQueue);

		//When on a summary page, all the queued pages that come before it
		//are shuffled back to the visited pages queue.
		if ((this.currentPage != null) && this.currentPage.isSummary()) {
			// Example: summary page 40 with queued keys [12, 41, 42]: page 12 moves to visited, so
			// the lowest remaining key, 41, becomes the next page.
			int pageKeysSize = this.pageKeys.size();

			for (int i = 0; i < pageKeysSize; i++) {
				// pageKeys is a snapshot of the queued keys; removing entries from the map inside
				// this loop does not shift the indexes being walked.
				if (this.currentPage.getPageNumber().compareTo((Long) this.pageKeys.get(
							i)) > 0) {
					tmpPage = (DriverPageCargo) this.queuedPageQueue.get(pageKeys.get(
								i));

					if (logger.isLoggable(this, 7)) {
						log(7, "Page Id shuffled to visited: " + tmpPage);
					}

					this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
					this.queuedPageQueue.remove(tmpPage.getPageNumber());
				}
			}
		}

		// Re-read because the shuffle above changed the queue.
		this.pageKeys = this.navigationBO.getPageKeys(this.queuedPageQueue);

		// The next page is always the lowest queued key; an empty queue makes get(0) throw.
		Long pageNumber = (Long) this.pageKeys.get(0);
		DriverPageCargo nextPage = (DriverPageCargo) this.queuedPageQueue.get(pageNumber);

		if (logger.isLoggable(this, 7)) {
			log(7, "Page final: " + nextPage);
		}

		nextPageUrl = nextPage.getUrl();

		//To mark the next page as visited
		nextPage.setVisited(true);

		//To add the currentPage to the visited Pages
		if (this.currentPage != null) {
			this.visitedPageQueue.put(this.currentPage.getPageNumber(),
				this.currentPage);

			//validate the data cache
			if (!this.navigationBO.findLUWForDataCache(this.currentPage,
						nextPage)) {
				this.storedObject = null;
			}
		}

		//To set the Next Page as the Current Page
		this.currentPage = nextPage;

		//To Remove the pagenumber from the queued Pages queue
		this.queuedPageQueue.remove(pageNumber);
		this.previousPageId = currentPageId;

		//To set the Next Page Id
		this.currentPageId = this.currentPage.getPageId();

		//On the first page of an LUW, its summary page is put in the visited queue
		if (this.navigationBO.isFirstElementOfLUW(this.visitedPageQueue,
					this.queuedPageQueue, this.currentPage)) {
			DriverPageCargo tmpSummaryPage = this.navigationBO.getSummaryPage(this.page,
					this.currentPage);

			if (tmpSummaryPage != null) {
				this.visitedPageQueue.put(tmpSummaryPage.getPageNumber(),
					tmpSummaryPage);
			}
		}

		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> Out getNextActionUrl()");
		}

		return nextPageUrl;
	}

	/**........................................................................................................**/


	@Override
	public List getNextPageUrl(String actionId, String requestedPageId,boolean leftNavRequest)
		throws Exception {
		// Two stages: a jump to requestedPageId when no actionId is given, then dispatch on
		// actionId. Either stage changes the fields, and the result is always getReturnArray.
		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> In getNextPageUrl()");
		}

		if (logger.isLoggable(this, 7)) {
			log(7,
				"Action Id: " + actionId + " Requested Page Id: " +
				requestedPageId);
		}

		String nextPageUrl = new String();			
		
		if (requestedPageId != null && actionId == null){
			// The current cargo is looked up by id when only the id was given to initialize; an id
			// with no page is an error.
			if (this.currentPage == null && this.currentPageId != null){
				this.currentPage = (DriverPageCargo) this.page.get(
						this.currentPageId);
				if (this.currentPage == null){
					throw new GenericRunTimeException("Current Page is Null. Cannot proceed");
				}
			}
			//Condition that becomes true when the requestedPageId is neither in 
			//the queuedPageQueue nor in the visited Page Queue: its LUW is added
			if (!this.navigationBO.inQueue(this.queuedPageQueue,
							requestedPageId) &&
							!this.navigationBO.inQueue(this.visitedPageQueue,
								requestedPageId)) {
								// The requested page's LUW is added: pages numbered after the
								// current page are queued, others and summary pages visited. When
								// the current page belongs to that LUW, its page numbers are also
								// appended to loopPageNumbers.
								DriverPageCargo tmpPage = this.navigationBO.getPage(this.page,
										requestedPageId);
								DriverPageCargo tmpPage2 = null;
								if (tmpPage != null){
									List tmpPages = this.navigationBO.getLUWPages(this.page,
											tmpPage);
									//boolean that will make sure that it gets added to the loopPage no.				
									boolean addToLoop = false;
									// currentPage must be non-null here.
									if (this.navigationBO.isPageNumberInPageList(tmpPages, 
											currentPage.getPageNumber())) {
										addToLoop = true;
									}
									
									if ((tmpPages != null) && (tmpPages.size() > 0)) {
										int tmpPagesSize = tmpPages.size();
										for (int i = 0; i < tmpPagesSize; i++) {
											tmpPage2 = (DriverPageCargo) tmpPages.get(i);
											
												if ( tmpPage2.isSummary()){
													this.visitedPageQueue.put(tmpPage2.getPageNumber(),
													tmpPage2);
												}
												else if (tmpPage2.getPageNumber() > this.currentPage.getPageNumber()) {
												
													this.queuedPageQueue.put(tmpPage2.getPageNumber(),
													tmpPage2);
													this.visitedPageQueue.remove(tmpPage2.getPageNumber());
													//Add to the loop pages if the current page is in the added LUW.
													if (addToLoop && loopPageNumbers != null) {
														loopPageNumbers.add(tmpPage2.getPageNumber());										
													}
												} else {
													this.visitedPageQueue.put(tmpPage2.getPageNumber(),
													tmpPage2);
													this.queuedPageQueue.remove(tmpPage2.getPageNumber());
													//Add to the loop pages if the current page is in the added LUW.
													if (addToLoop && loopPageNumbers != null) {
														loopPageNumbers.add(tmpPage2.getPageNumber());										
													}												
												}											
										}
										//Variable suggesting that a LUW was added and that
										//The page was added to that LUW
										this.luwAdded = true;
										this.pageIdAdded = requestedPageId;	
									}	
								}							
							}
							
			//This will come into play only if the requestedPageId
			//is in the queued pages.
			if (this.navigationBO.inQueue(this.queuedPageQueue, requestedPageId)) {
				// Only reached with a null actionId, since this block requires it.
				if ("efgh".equals(actionId)){
					if (!leftNavRequest && this.navigationBO.isFirstElement(
							this.queuedPageQueue, requestedPageId)){
							//This means the user has clicked on next in the
							//middle of an LUW
							actionId = "Next";
							requestedPageId = null;
					}					
					}
				else {
					// Jumping to a queued or visited page outside isPageInLUW throws.
					if (!this.navigationBO.isPageInLUW(this.page,
								this.navigationBO.getPage(this.page,
									requestedPageId))) {
						//Exception
						throw new GenericRunTimeException(
							"Request for a page that is in Queued Pages Queue, but not in the current LUW");
					}

					actionId = null;
					nextPageUrl = getForwardInLUWActionUrl(currentPageId,
							requestedPageId, leftNavRequest);
				}
			} else if (this.navigationBO.inQueue(this.visitedPageQueue,
							requestedPageId)) {
				if (!this.navigationBO.isPageInLUW(this.page,
							this.navigationBO.getPage(this.page,
								requestedPageId))) {
					//Exception
					throw new GenericRunTimeException(
						"Request for a page that is in Visited Pages Queue, but not in the current LUW");
				}

				actionId = null;
				nextPageUrl = getBackwardInLUWActionUrl(currentPageId,
						requestedPageId);
			} else {
				// The page is still in neither map: it is marked visited and its summary page, if
				// any, becomes current, with the old current page stored as visited.
				DriverPageCargo tmpPage = this.navigationBO.getPage(this.page,
						requestedPageId);
				if (tmpPage != null) {
					this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
					DriverPageCargo tmpSumPage = this.navigationBO.getSummaryPage(this.page,
							tmpPage);

						if (tmpSumPage != null) {
							this.visitedPageQueue.put(this.currentPage.getPageNumber(),
								this.currentPage);
							this.currentPage = tmpSumPage;
							nextPageUrl = tmpSumPage.getUrl();
							}
				}
			}
		}

		if (actionId != null) {
			if (actionId.equalsIgnoreCase("Next") || 
					actionId.equals("initialize")) {
				if (logger.isLoggable(this, 7)) {
					log(7,
						"Navigation-> LoopStarted:" + loopStarted + ";LoopPageNumbers:" +
						loopPageNumbers + ";LoopCount:" + currentLoopCount +
						";MaxLoop:" + maximumLoopCount);
				}

				// At the last loop page, with passes left and no edit, the count goes up and
				// navigation returns to the first loop page (or stays when the loop has one page).
				// Example: maximum 3, count 1 becomes 2. Otherwise the loop ends and counters and
				// stored data are reset.
				if (loopStarted &&
						navigationBO.isLastElement(loopPageNumbers,
							((DriverPageCargo) page.get(currentPageId)).getPageNumber())) {
					if (currentLoopCount<maximumLoopCount && !editFlag){
						currentLoopCount++;

						if (loopPageNumbers.size() > 1){
							// The first loop page must be in visitedPageQueue, or getPageId fails
							// on null.
							nextPageUrl = getBackwardInLoopActionUrl(currentPageId,
									((DriverPageCargo) visitedPageQueue.get(loopPageNumbers.get(0))).getPageId());

						} else {						
							nextPageUrl = currentPage.getUrl();
						}								
					} else {
						loopStarted = false;
						currentLoopCount = 0;
						maximumLoopCount = 0;
						this.storedObject = null;
						nextPageUrl = getNextActionUrl(currentPageId);
					}

				} else if (this.loopStarted && 
						this.currentPageId.equalsIgnoreCase("DCEDS") &&
						this.currentPage.isSummary()) {
					this.loopStarted = false;
					this.currentLoopCount = 0;
					this.maximumLoopCount = 0;
					this.storedObject = null;
					nextPageUrl = getNextActionUrl(currentPageId);
				} else {
					nextPageUrl = getNextActionUrl(currentPageId);
				}
			} else if (actionId.equalsIgnoreCase("Previous")) {
				// At the first loop page the pass count goes up while below the maximum, otherwise
				// the loop ends; getPreviousActionUrl is called either way.
				if ((this.loopStarted &&
						this.navigationBO.isFirstElement(this.loopPageNumbers,
							((DriverPageCargo) this.page.get(currentPageId)).getPageNumber()))) {

					if (currentLoopCount < maximumLoopCount) {
						currentLoopCount++;
					} else {
						this.loopStarted = false;
						this.currentLoopCount = 0;
						this.maximumLoopCount = 0;
						this.storedObject = null;
					}
				} else if (this.loopStarted && 
						this.currentPageId.equalsIgnoreCase("DCEDS") &&
						this.currentPage.isSummary()) {
					this.loopStarted = false;
					this.currentLoopCount = 0;
					this.maximumLoopCount = 0;
					this.storedObject = null;					
				}
				nextPageUrl = getPreviousActionUrl(currentPageId);
			} else if (actionId.equalsIgnoreCase("Cancel")) {
				if (logger.isLoggable(this, 7)) {
					log(7, "CANCEL BUTTON PRESSED");
				}

				nextPageUrl = getCancelActionUrl(currentPageId);
			} else if (actionId.equalsIgnoreCase("AddWithArrow")) {
				// The pass is counted before the add is carried out.
				currentLoopCount++;
				nextPageUrl = getAddActionUrl(currentPageId);
			} else if ("AddActivity".equalsIgnoreCase(actionId)
					|| "AddChildCare".equalsIgnoreCase(actionId)) {
				currentLoopCount++;
				nextPageUrl = getAddActionUrl(currentPageId, actionId);
			} else if (actionId.equalsIgnoreCase("Delete")) {
					// These actions keep the user on the current page with no change to the
					// queues.
					nextPageUrl = currentPage.getUrl();
			} else if (actionId.equalsIgnoreCase("Edit")) {
				if (requestedPageId == null){
					this.editFlag = true;
					nextPageUrl = getEditActionUrl(currentPageId);
				}
			} else if (actionId.equalsIgnoreCase("VCRPrevious")) {
				nextPageUrl = currentPage.getUrl();
			} else if (actionId.equalsIgnoreCase("VCRNext")) {
				nextPageUrl = currentPage.getUrl();
			} else if (actionId.equalsIgnoreCase("Submit")) {
				nextPageUrl = currentPage.getUrl();
			} else if (actionId.equalsIgnoreCase("Search")) {
				nextPageUrl = currentPage.getUrl();
			} else if (actionId.equalsIgnoreCase("initiateDC") &&  
										currentPage.getPageId().equalsIgnoreCase("DCBEP")){
				// SPECIAL CONDITION. For the IIS conditional rule
				visitedPageQueue.put(currentPage.getPageNumber(), currentPage);
				currentPage  = (DriverPageCargo) page.get("DCIIS");
				queuedPageQueue.remove(currentPage.getPageNumber());
				currentPageId = currentPage.getPageId();
				nextPageUrl  = currentPage.getUrl();				
			}
		}

		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> Out getNextPageUrl()");
		}
		
		// The URL strings worked out above are not what this method returns; the caller gets the
		// state list from getReturnArray, and the page to show is the cargo at index 3.
		return getReturnArray();
	}


	/**........................................................................................................**/

	private List getReturnArray() {
		// Positional result that callers read by index, so the order must not change: 0 visited
		// map, 1 queued map, 2 loop page numbers, 3 current page, 4 previous id, 5 current id, 6
		// summary id, 7 loopStarted, 8 editFlag, 9 loop count, 10 maximum loop count, 11 true when
		// storedObject is null, 12 driverError, 13 error code.
		ArrayList retObject = new ArrayList(14);
		retObject.add(0, this.visitedPageQueue);
		retObject.add(1, this.queuedPageQueue);
		retObject.add(2, this.loopPageNumbers);
		retObject.add(3, this.currentPage);
		retObject.add(4, this.previousPageId);
		retObject.add(5, this.currentPageId);
		retObject.add(6, this.summaryPageId);
		retObject.add(7, new Boolean(this.loopStarted));
		retObject.add(8, new Boolean(editFlag));
		retObject.add(9, Integer.valueOf(this.currentLoopCount));
		retObject.add(10, Integer.valueOf(this.maximumLoopCount));

		if (this.storedObject == null) {
			retObject.add(11, new Boolean(true));
		} else {
			retObject.add(11, new Boolean(false));
		}

		if (this.driverError) {
			retObject.add(12, new Boolean(true));
		} else {
			retObject.add(12, new Boolean(false));
		}

		retObject.add(13, this.driverErrorCode);
		return retObject;
	}

	/**........................................................................................................**/

	@Override
	public String getNextActionPageId(String currentPageId)
		throws Exception {
		// Read-only look at the next page: the lowest queued page's id, or the current id when the
		// queue is empty.
		if (logger.isLoggable(this, 7)) {
			log(7, "IntakeNavigator -> In getNextActionPageId()");
		}

		String nextPageId = null;

		//This condition becomes true if the Current Page Id is null
		if (currentPageId == null || currentPageId.equalsIgnoreCase("")) {
			throw new GenericRunTimeException("Current Page Cannot be null");
		}

		if (navigationBO != null) {
			this.pageKeys = this.navigationBO.getPageKeys(this.queuedPageQueue);
		}

		if ((this.pageKeys != null) && (this.pageKeys.size() > 0)) {
			Long pageNumber = (Long) this.pageKeys.get(0);
			DriverPageCargo nextPage = (DriverPageCargo) this.queuedPageQueue.get(pageNumber);

			if (logger.isLoggable(this, 7)) {
				log(7, "Page final: " + nextPage);
			}

			nextPageId = nextPage.getPageId();

			if (logger.isLoggable(this, 7)) {
				log(7, "IntakeNavigator -> Out getNextActionPageId()");
			}
		} else {
			nextPageId = currentPageId;
		}

		return nextPageId;
	}

	public String getAddActionUrl(String currentPageId,String action)
		throws Exception {
		log(7,
			"DriverBaseNavigator -> In getAddActionUrl()");

		String nextPageUrl = null;
		this.loopPageNumbers = this.navigationBO.getLUW(this.page,
				this.currentPage);
		this.loopPageNumbers.remove(this.currentPage.getPageNumber());

		// AddActivity starts the loop at DCASH; any other action starts at DCCCN.
		String basePage = "DCCCN";
		if ("AddActivity".equals(action)) {
			basePage = "DCASH";
		}

		//Only the base page of the loop is queued, the others are moved to visited
		int loopPageNumbersSize = this.loopPageNumbers.size();

		for (int i = 0; i < loopPageNumbersSize; i++) {
			DriverPageCargo tmpCargo = (DriverPageCargo) this.page.get(this.navigationBO.getPageId(this.page,
						(Long) this.loopPageNumbers.get(i)));

			// Only the base page is queued, so getNextActionUrl lands on it; every other loop
			// page, summary pages included, is marked visited.
			if (!tmpCargo.isSummary() && basePage.equals(tmpCargo.getPageId())) {
				this.queuedPageQueue.put(tmpCargo.getPageNumber(), tmpCargo);
				this.visitedPageQueue.remove(tmpCargo.getPageNumber());
			} else {
				this.visitedPageQueue.put(tmpCargo.getPageNumber(), tmpCargo);
				this.queuedPageQueue.remove(tmpCargo.getPageNumber());
			}
		}

		this.loopStarted = true;
		nextPageUrl = this.getNextActionUrl(currentPageId);

		return nextPageUrl;
	}

}
