/*
 * Drives page-to-page navigation for a multi-page intake flow by moving DriverPageCargo entries
 * between two maps keyed by page number: one holds pages still ahead (the queue) and one holds
 * pages already passed (visited). getNextPageUrl is the entry point. It turns a requested page id
 * or an action id into a call to the forward, backward, loop, previous, cancel, add, edit or next
 * handler. Each handler changes the shared fields: the current page, both maps, the loop counters
 * and the flags. getReturnArray then packs that whole state into a list with fixed positions.
 * initialize must run before any handler, because the handlers read the page map, the two maps,
 * currentPage and navigationBO that it sets. Pages are grouped into LUWs, each of which may have a
 * summary page, and the loop and edit flags decide which LUW pages are queued again and which are
 * marked visited.
 */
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
 * Keeps all navigation state in public fields, so a caller can seed it through initialize and read
 * it back afterwards. The handlers call one another: add and edit end in getNextActionUrl, and
 * getPreviousActionUrl can end in getBackwardInLUWActionUrl. A field changed by one handler is
 * therefore seen by the next handler in the same request.
 */
public class CIIntakeNavigator extends AbstractBO implements DcINavigator, CiINavigator{

    /**
     * Maps a page id to its DriverPageCargo. The handlers look pages up here by id, for example
     * page.get(currentPageId), and never by number.
     */
    public Map page = null;
    /**
     * Pages already passed, keyed by the Long from getPageNumber. The backward, loop and previous
     * handlers take their target page from this map.
     */
    public Map visitedPageQueue = null;
    /**
     * Pages still ahead, keyed by page number. getNextActionUrl and getNextActionPageId treat the
     * first entry of this map's key list as the next page.
     */
    public Map queuedPageQueue = null;
    /**
     * Page numbers of the LUW being looped over. The Next and Previous dispatch tests the current
     * page against it through isLastElement and isFirstElement. getBackwardInLoopActionUrl walks a
     * copy of it.
     */
    public List loopPageNumbers = null;
    /**
     * True while a repeating LUW is being filled in from its summary page. getAddActionUrl sets
     * it. It is cleared on Cancel, when the loop count runs out, and when Previous finds a summary
     * page.
     */
    public boolean loopStarted = false;
    /**
     * Set by the Edit action. It changes which LUW pages are swapped into visited, and it stops
     * the Next path from restarting a loop.
     */
    public boolean editFlag = false;
    public NavigationBO navigationBO = null;
    /**
     * Most handlers set this to the page id being left just before they change the current page.
     */
    public String previousPageId = null;
    public String currentPageId = null;
    public String nextPageId = null;
    /**
     * Counts loop iterations. AddWithArrow and a restarted loop increment it, and it is compared
     * with maximumLoopCount at the loop's last page. Example: count 1 and max 3 gives count 2 and
     * a restart; count 3 and max 3 resets both counters to 0 and moves on.
     */
    public int currentLoopCount = 0;
    public int maximumLoopCount = 0;
    /**
     * Only initialize stores this, and it is returned in slot 6; no handler reads or changes it.
     */
    public String summaryPageId = null;
    /**
     * Scratch list of page-number keys, rebuilt by each handler from a map or an LUW page list.
     * The walks remove entries from it as they go, so it is only valid until the next rebuild.
     */
    private List pageKeys = null;
    /**
     * Key list of the visited map, used only by getPreviousActionUrl. Its searches consume it from
     * the end.
     */
    private List visitedPageKeys = null;
    /**
     * Data cached for the current LUW. It is set to null when findLUWForDataCache rejects a move
     * between two pages, on Cancel and on every loop reset. Slot 11 of the returned list reports
     * whether it is null.
     */
    public Object storedObject = null;
    public Map returnObject = null;
    /**
     * The page being shown. Most handlers dereference it without a null check, so initialize must
     * supply it. The one exception is a left-nav request, which can rebuild it from currentPageId.
     */
    public DriverPageCargo currentPage = null;
    //Following is set if error occurred in BO during action processing.
    public boolean driverError = false;
    /**
     * Stays empty unless getForwardInLUWActionUrl rejects a jump, in which case it receives a
     * fixed code that is returned in slot 13.
     */
    public String driverErrorCode = "";
    /**
     * Set by getNextPageUrl after it loads a whole LUW into the maps for a left-nav target that
     * was in neither map. getForwardInLUWActionUrl reads this flag together with pageIdAdded to
     * take that load back out when it rejects the jump.
     */
    private boolean luwAdded = false;
    private String pageIdAdded = null;
    /**
     * Every level 7 message is guarded by isLoggable, so message strings and queue printouts are
     * only built when that level is enabled.
     */
    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    /**
     * Assigns the caller's references directly and copies no collection. The maps and the list the
     * handlers change are therefore the caller's own objects, and those changes are visible to the
     * caller even apart from the returned list.
     */
    @Override
    public void initialize(Map page, Map visited, Map queue,
                           List loopPageNumbers, boolean loopStarted,
                           boolean editFlag,String previousPageId,
                           String currentPageId,
                           String nextPageId,
                           String summPageId,int currLoopCnt,
                           int maxLoopCnt,Object storedObject,
                           DriverPageCargo currentPage){

                               this.page = page;
                               this.visitedPageQueue = visited;
                               this.queuedPageQueue = queue;
                               this.loopPageNumbers = loopPageNumbers;
                               this.loopStarted = loopStarted;
                               this.editFlag = editFlag;
                               this.previousPageId = previousPageId;
                               this.currentPageId = currentPageId;
                               this.nextPageId = nextPageId;
                               this.summaryPageId = summPageId;
                               this.currentLoopCount = currLoopCnt;
                               this.maximumLoopCount = maxLoopCnt;
                               this.storedObject = storedObject;
                               this.currentPage = currentPage;
                               // This is the only place navigationBO is set. Every handler except
                               // getNextActionPageId calls it without a null check.
                               this.navigationBO = NavigationBO.getInstance();
    }//end of initialize

    /**
     * Moves back to requestedPageId and returns its URL. If the requested page is in another LUW
     * (not a sibling), the LUW being left is parked first. Then the requested LUW's pages numbered
     * above the requested page are walked off the visited map into the queue. For a sibling the
     * same walk runs over the whole visited key list instead. The target is the highest key that
     * remains; it is removed from visited and becomes the current page.
     */
    @Override
    public String getBackwardInLUWActionUrl(String currentPageId, String requestedPageId) throws Exception
    {
        DriverPageCargo tmpPage = null;
        Long requestedPageNumber = null;
        List currentLuwPages = null;
        DriverPageCargo nextPage = null;
        Long  pageNumber = null;

        if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> In getBackwardInLUWActionUrl()");
        this.log(7, "Requested Page: " + requestedPageId + " Current Page: " + currentPageId);
        }

        // Keeps the page being left, because the walks below reuse currentPage as a cursor. The
        // DCDIS/DCPAS check near the end needs the original page.
        DriverPageCargo tempActionCargo =currentPage;

        // A null or empty current id is rejected with GenericRunTimeException in the final else,
        // and no state has changed at that point.
        if ((currentPageId != null) && !(currentPageId.equalsIgnoreCase("")))
         {
            boolean isSibling = this.navigationBO.isSibling(this.page,currentPageId, requestedPageId);

            if (!isSibling)
            {
                if (this.logger.isLoggable(this, 7)) { this.log(7, "In not Is Sibling");
                  this.log(7, "Swapping current LUW");
                }

                // Pages of the LUW being left, found by looking the current id up in the page map.
                currentLuwPages = this.navigationBO.getLUWPages(this.page, (DriverPageCargo)this.page.get(currentPageId));
                int size = currentLuwPages.size();

                if (this.logger.isLoggable(this, 7)) { this.log(7, "Page         : " + this.currentPage);
                   this.log(7, "Edit Flag    : " + this.editFlag);
                   this.log(7, "Loop Started : " + this.loopStarted);
                }

                // tmpCargo is the requested page; its number decides the third case of the test
                // below.
                DriverPageCargo tmpCargo = this.navigationBO.getPage(page,requestedPageId);

                // Three cases move the whole LUW being left into visited: leaving a summary page
                // outside a loop, leaving a non-summary page in edit mode, or asking for a page
                // numbered higher than the current one. In every other case summary pages go to
                // visited and the rest go back into the queue. Example: current 40 (not a summary,
                // no edit) and requested 25 takes the else branch; requested 60 takes this one.
                if( (this.currentPage.isSummary() && !this.loopStarted) ||
                    (!this.currentPage.isSummary() && this.editFlag) ||
                    (tmpCargo.getPageNumber() > this.currentPage.getPageNumber()))
                {
                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping Summary Page / Edit Flag scenario / Backward + Forward Scenario");
                    }

                    for (int i = 0; i < size ; i++)
                    {
                        tmpPage = (DriverPageCargo)currentLuwPages.get(i);
                        this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                        this.queuedPageQueue.remove(tmpPage.getPageNumber());
                    }//end of for(int i = 0; i < size ; i++)
                }
                else
                {
                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping Non-Summary Page / Add With Arrow scenario");
                    }

                    for (int i = 0; i < size ; i++)
                    {
                        tmpPage = (DriverPageCargo)currentLuwPages.get(i);

                        if (tmpPage.isSummary() )
                        {
                            this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                        }//end of if (tmpPage.isSummary() )
                        else
                        {
                            this.queuedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                        }
                    }//end of for(int i = 0; i < size ; i++)
                }//end of else

                if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping current LUW - Complete");
                   this.log(7, "Queued:");
                   this.navigationBO.printQueue(this.queuedPageQueue);
                   this.log(7, "Visited:");
                   this.navigationBO.printQueue(this.visitedPageQueue);
                   this.log(7, "Swapping Requested LUW");
                }

                currentLuwPages = null;
                // Now the requested LUW: its page numbers become the key list that the walk below
                // shrinks from the end.
                currentLuwPages = this.navigationBO.getLUWPages(this.page, (DriverPageCargo)this.page.get(requestedPageId));
                requestedPageNumber = this.navigationBO.getPageNumber(this.page, requestedPageId);
                this.pageKeys = this.navigationBO.getPageKeys(currentLuwPages);

                if (this.logger.isLoggable(this, 7)) { this.log(7, "Page Keys: " + this.pageKeys);
                }

                // The last key is treated as the highest. Keys above the requested number are
                // popped, and each page found in visited that is not a summary is moved to the
                // queue. Example: keys [20,21,22,23] with requested 21 queues 23 and 22, and the
                // loop stops at 21. If no key is at or below the requested number, the list
                // empties and get(-1) throws IndexOutOfBoundsException.
                Long tmpPageNumber = (Long)this.pageKeys.get(this.pageKeys.size() - 1);

                while (tmpPageNumber.compareTo(requestedPageNumber) > 0)
                {

                    // A key that is absent from visited yields null here; it is only dropped from
                    // the key list and does not touch the queue.
                    this.currentPage = (DriverPageCargo)this.visitedPageQueue.get(tmpPageNumber);

                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping current Page: " + this.currentPage);
                    }

                    if ((this.currentPage != null) && !this.currentPage.isSummary())
                    {
                        this.queuedPageQueue.put(this.currentPage.getPageNumber(), this.currentPage);
                        this.visitedPageQueue.remove(tmpPageNumber);
                    }//end of if ((this.currentPage != null) && !this.currentPage.isSummary())

                    this.pageKeys.remove(tmpPageNumber);
                    this.navigationBO.sortQueue(this.pageKeys);
                    tmpPageNumber = (Long)this.pageKeys.get(this.pageKeys.size() - 1);
                }//end of while (tmpPageNumber.compareTo(requestedPageNumber) > 0)

                pageNumber = (Long)this.pageKeys.get(this.pageKeys.size() - 1);
                // The target is the highest key left, at or below the requested number, and it
                // must be present in visited for setVisited below to work.
                nextPage = (DriverPageCargo)this.visitedPageQueue.get(pageNumber);

                if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping Requested LUW - Complete");
                   this.log(7, "Queued:");
                   this.navigationBO.printQueue(this.queuedPageQueue);
                   this.log(7, "Visited:");
                   this.navigationBO.printQueue(this.visitedPageQueue);
                }
            }//end of if (!isSibling)
            else
            {
                // Same LUW: the walk runs over every visited key rather than one LUW's pages. The
                // page being left is queued first unless it is a summary.
                this.pageKeys = this.navigationBO.getPageKeys(this.visitedPageQueue);
                requestedPageNumber = this.navigationBO.getPageNumber(this.page, requestedPageId);

                // previousPageId changes only on this sibling path; the non-sibling path above
                // leaves it as it was.
                this.previousPageId = currentPageId;

                if (!this.currentPage.isSummary())
                {
                    this.queuedPageQueue.put(this.currentPage.getPageNumber(), this.currentPage);
                }

                Long tmpPageNumber = (Long)this.pageKeys.get(this.pageKeys.size() - 1);

                while (tmpPageNumber.compareTo(requestedPageNumber) > 0)
                {
                    this.currentPage = (DriverPageCargo)this.visitedPageQueue.get(tmpPageNumber);

                    // This walk has no null check, so every key above the requested number in the
                    // visited key list must map to a page.
                    if (!this.currentPage.isSummary())
                    {
                        this.queuedPageQueue.put(this.currentPage.getPageNumber(), this.currentPage);
                        this.visitedPageQueue.remove(tmpPageNumber);
                    }//end of if (!this.currentPage.isSummary())

                    this.pageKeys.remove(tmpPageNumber);
                    this.navigationBO.sortQueue(this.pageKeys);
                    tmpPageNumber = (Long)this.pageKeys.get(this.pageKeys.size() - 1);
                }//end of while (tmpPageNumber.compareTo(requestedPageNumber) > 0)

                pageNumber = (Long)this.pageKeys.get(this.pageKeys.size() - 1);
                nextPage = (DriverPageCargo)this.visitedPageQueue.get(pageNumber);
            }//end of else


            // Marks the cargo itself as visited; this is separate from which map holds it.
            nextPage.setVisited(true);

            // After a walk, currentPage is the last page popped; when nothing was popped, it is
            // the page being left. It is queued unless it is a summary. If the walk already queued
            // it, the put just replaces the same entry under the same page number.
            if ((this.currentPage != null) && !this.currentPage.isSummary())
            {
                this.queuedPageQueue.put(this.currentPage.getPageNumber(), this.currentPage);

            }

            //Keep the DCDIS / DCPAS page in the queue
            if (tempActionCargo.getPageId() != null){
                String pageId = tempActionCargo.getPageId();
                // The page being left is queued when its id is DCDIS or DCPAS. This happens even
                // when it is a summary, which the put above skips.
                if ("DCDIS".equals(pageId) || "DCPAS".equals(pageId)){
                    this.queuedPageQueue.put(tempActionCargo.getPageNumber(),tempActionCargo);
                }
            }
            // The target becomes current and leaves visited. As in the other handlers, the current
            // page is kept out of the visited map.
            this.currentPage = nextPage;
            this.visitedPageQueue.remove(pageNumber);
            this.currentPageId = this.currentPage.getPageId();

            if (this.logger.isLoggable(this, 7)) { this.log(7, "Next Page: " + this.currentPage);
               this.log(7, "IntakeNavigator -> Out getBackwardInLUWActionUrl()");
            }

            return this.currentPage.getUrl();
        }
        else
        {
            throw new GenericRunTimeException("Current Page Cannot be null");

        }//end of if ((currentPageId != null) ...
    }//end of getBackwardInLUWActionUrl()

    /**
     * Moves forward to requestedPageId. Within the same LUW it pops the queue from its lowest key,
     * putting each page it passes into visited, until the requested number is reached. Across LUWs
     * it first decides whether the jump is allowed. If not, it sets driverError and
     * driverErrorCode, removes any LUW that getNextPageUrl loaded for this request, and returns
     * the current URL. An allowed jump parks the LUW being left, then walks the requested LUW
     * downward as the backward path does.
     */
    @Override
    public String getForwardInLUWActionUrl(String currentPageId, String requestedPageId, boolean leftNavRequest) throws Exception
    {
        DriverPageCargo tmpPage = null;
        Long requestedPageNumber = null;
        List currentLuwPages = null;
        DriverPageCargo nextPage = null;
        Long  pageNumber = null;

        if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> In getForwardInLUWActionUrl()");
           this.log(7, "Requested Page: " + requestedPageId + " Current Page: " + currentPageId);
        }

        if ((currentPageId != null) && !(currentPageId.equalsIgnoreCase("")))
        {
            boolean isSibling = this.navigationBO.isSibling(this.page,currentPageId, requestedPageId);

            //Stop the Forward if the pages is not an adjacent LUW
            log(6, "CIIntakeNavigator : isSibling = " + isSibling);
            if (!isSibling)
            {
                // Starts true so that only the summary/edit branch can clear it; every other path
                // ends in a rejection.
                boolean exceptionCondition = true;

                if (this.logger.isLoggable(this, 7)) { this.log(7, "In not Is Sibling");
                }
                // Queue keys. The first branch below removes the current LUW's numbers from this
                // list, so what remains is the earliest page ahead outside that LUW.
                this.pageKeys = this.navigationBO.getPageKeys(this.queuedPageQueue);

                requestedPageNumber = this.navigationBO.getPageNumber(this.page, requestedPageId);

                if (this.logger.isLoggable(this, 7)) { this.log(7, "Checking current LUW Keys");
                }

                currentLuwPages = this.navigationBO.getLUWPages(this.page, (DriverPageCargo)this.page.get(currentPageId));
                int size = currentLuwPages.size();

                if (this.logger.isLoggable(this, 7)) { this.log(7, "Page         : " + this.currentPage);
                   this.log(7, "Edit Flag    : " + this.editFlag);
                   this.log(7, "Loop Started : " + this.loopStarted);
                }

                // A cross-LUW jump can only be allowed when leaving a summary page outside a loop,
                // or a non-summary page in edit mode outside a loop. Even then, a left-nav request
                // is rejected when the requested number is at or past the lowest remaining queued
                // key. Example: remaining keys [30,45] with requested 50 is rejected; requested 25
                // is allowed. A request that is not left-nav is always allowed here.
                if( (this.currentPage.isSummary() && !this.loopStarted) ||
                    (!this.currentPage.isSummary() && this.editFlag && !this.loopStarted) )
                {
                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping current LUW Keys");
                    }

                    for (int i = 0; i < size ; i++)
                    {
                        tmpPage = (DriverPageCargo)currentLuwPages.get(i);
                        this.pageKeys.remove(tmpPage.getPageNumber());
                    }//end of for(int i = 0; i < size ; i++)

                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Sorting the Keys again");
                    }

                    this.pageKeys = this.navigationBO.sortQueue(this.pageKeys);

                    // The left-nav test reads pageKeys.get(0), so it needs at least one queued key
                    // outside the current LUW. A request that is not left-nav skips that read.
                    if ((leftNavRequest) && (requestedPageNumber >= (Long)this.pageKeys.get(0)))
                    {
                        if (this.logger.isLoggable(this, 7)) { this.log(7, "Found a page earlier in the Queue then the Requested Page");
                           this.log(7, "Page in Queue: " + ((Long)this.pageKeys.get(0)).longValue());
                           this.log(7, "Requested Page Queue: " + requestedPageNumber.longValue());
                        }

                        exceptionCondition = true;
                log(6, "CIIntakeNavigator : exceptionCondition1 = " + exceptionCondition);
                    }
                    else
                    {
                        exceptionCondition = false;
                        log(6, "CIIntakeNavigator : exceptionCondition2 = " + exceptionCondition);
                    }
                }
                else if( !this.loopStarted && (requestedPageNumber <= this.currentPage.getPageNumber()) ){
                    exceptionCondition = true;
                log(6, "CIIntakeNavigator : exceptionCondition4 = " + exceptionCondition);
                }
                else
                {
                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Exception because Loop Started / Cannot Move forward to an adjacent LUW");
                    }
                    log(6, "CIIntakeNavigator : exceptionCondition3 = " + exceptionCondition);
                    exceptionCondition = true;
                }

                if (exceptionCondition)
                {
                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Throwing Exception");
                    }

                    //Async Error Message Business
                    log(6, "CIIntakeNavigator : driverError = " + driverError);
                    // The rejection is reported through fields, not an exception; getReturnArray
                    // copies these two fields into slots 12 and 13.
                    this.driverError = true;
                    this.driverErrorCode = "20813";
                    log(6, "CIIntakeNavigator : driverError = " + driverError);

                    // Takes back the LUW load that getNextPageUrl made for this left-nav request:
                    // every page of that LUW is removed from both maps.
                    if (this.luwAdded)
                    {
                        if (this.logger.isLoggable(this, 7)) { this.log(7, "Removing the LUW added");
                        }

                        DriverPageCargo tmpPage1 = this.navigationBO.getPage(this.page, this.pageIdAdded);

                        if (this.logger.isLoggable(this, 7)) { this.log(7, "Page for which being removed: " + tmpPage1);
                        }

                        DriverPageCargo tmpPage2 = null;

                        if (tmpPage1 != null)
                        {
                            //check if there are more luw pages added

                            List tmpPages = this.navigationBO.getLUWPages(this.page, tmpPage1);

                            if ((tmpPages != null) && (tmpPages.size() > 0))
                            {
                                int tmpPagesSize = tmpPages.size();


                                for (int i = 0; i < tmpPagesSize ; i++)
                                {
                                    tmpPage2 = (DriverPageCargo)tmpPages.get(i);
                                    this.visitedPageQueue.remove(tmpPage2.getPageNumber());
                                    this.queuedPageQueue.remove(tmpPage2.getPageNumber());

                                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Page Removed: " + tmpPage2);
                                    }
                                }//end of for (int i = 0; i < tmpPagesSize ; i++)
                            }//end of if (tmpPages != null && tmpPages.size() > 0)

                            if (this.logger.isLoggable(this, 7)) { this.log(7, "Removing the LUW added -> Complete");
                            }
                        }//end of if (tmpPage1 != null)
                    }//end of if (this.luwAdded)

                    // currentPage has not changed on this path, so the user stays on the page they
                    // were on.
                    return this.currentPage.getUrl();
                }//end of if (exceptionCondition)
                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping current LUW");
                    }

                    currentLuwPages = this.navigationBO.getLUWPages(this.page, (DriverPageCargo)this.page.get(currentPageId));
                    size = currentLuwPages.size();

                    // This condition reduces to a non-summary page outside edit mode. In that case
                    // the LUW's summaries go to visited and its other pages back into the queue.
                    // For a summary page, or in edit mode, the whole LUW moves to visited and
                    // leaves the queue.
                    if ((!this.currentPage.isSummary() && (this.currentPage.isSummary() || !this.editFlag)))
                    {
                        if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping Non-Summary Page / Add With Arrow scenario");
                        }

                        for (int i = 0; i < size ; i++)
                        {
                            tmpPage = (DriverPageCargo)currentLuwPages.get(i);
                            if (tmpPage.isSummary())
                            {
                                this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                            }//end of if (tmpPage.isSummary() )
                            else
                            {
                                this.queuedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                            }
                        }//end of for(int i = 0; i < size ; i++)
                    }//end of if ((!this.currentPage.isSummary() && (this.currentPage.isSummary() || !this.editFlag)))
                    else
                    {
                        if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping Summary Page / Edit Flag scenario");
                        }

                        for (int i = 0; i < size ; i++)
                        {
                            tmpPage = (DriverPageCargo)currentLuwPages.get(i);
                            this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                            this.queuedPageQueue.remove(tmpPage.getPageNumber());
                        }//end of for(int i = 0; i < size ; i++)


                    }//end of else

                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping current LUW - Complete");
                       this.log(7, "Queued:");
                       this.navigationBO.printQueue(this.queuedPageQueue);
                       this.log(7, "Visited:");
                       this.navigationBO.printQueue(this.visitedPageQueue);

                       this.log(7, "Swapping Requested LUW");
                    }

                    currentLuwPages = null;
                    // Same downward walk as in getBackwardInLUWActionUrl over the requested LUW's
                    // keys. The target on this path is taken from the visited map, not the queue.
                    currentLuwPages = this.navigationBO.getLUWPages(this.page, (DriverPageCargo)this.page.get(requestedPageId));
                    requestedPageNumber = this.navigationBO.getPageNumber(this.page, requestedPageId);
                    this.pageKeys = this.navigationBO.getPageKeys(currentLuwPages);

                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Page Keys: " + this.pageKeys);
                    }

                    Long tmpPageNumber = (Long)this.pageKeys.get(this.pageKeys.size() - 1);

                    while (tmpPageNumber.compareTo(requestedPageNumber) > 0)
                    {
                        this.currentPage = (DriverPageCargo)this.visitedPageQueue.get(tmpPageNumber);

                        if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping current Page: " + this.currentPage);
                        }

                        if ((this.currentPage != null) && !this.currentPage.isSummary())
                        {
                            this.queuedPageQueue.put(this.currentPage.getPageNumber(), this.currentPage);
                            this.visitedPageQueue.remove(tmpPageNumber);
                        }//end of if ((this.currentPage != null) && !this.currentPage.isSummary())

                        this.pageKeys.remove(tmpPageNumber);
                        this.navigationBO.sortQueue(this.pageKeys);
                        tmpPageNumber = (Long)this.pageKeys.get(this.pageKeys.size() - 1);
                    }//end of while (tmpPageNumber.compareTo(requestedPageNumber) > 0)

                    pageNumber = (Long)this.pageKeys.get(this.pageKeys.size() - 1);
                    nextPage = (DriverPageCargo)this.visitedPageQueue.get(pageNumber);

                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping Requested LUW - Complete");
                       this.log(7, "Queued:");
                       this.navigationBO.printQueue(this.queuedPageQueue);
                       this.log(7, "Visited:");
                       this.navigationBO.printQueue(this.visitedPageQueue);
                    }
            }//end of if (!isSibling)
            else
            {
                // Same LUW: the queue is popped from its lowest key. The page held as current is
                // put into visited and each popped page becomes current, until the lowest key is
                // no longer below the requested number. Example: current 10, queue keys [11,12,13]
                // and requested 13 put 10 and 11 into visited and leave 12 current, with 13 first.
                // The requested page must be queued, or the key list empties and get(0) throws.
                this.pageKeys = this.navigationBO.getPageKeys(this.queuedPageQueue);
                requestedPageNumber = this.navigationBO.getPageNumber(this.page, requestedPageId);
                this.previousPageId = currentPageId;

                while (((Long)this.pageKeys.get(0)).compareTo(requestedPageNumber) < 0)
                {
            this.visitedPageQueue.put(this.currentPage.getPageNumber(), this.currentPage);
                    pageNumber = (Long)this.pageKeys.get(0);
                    this.currentPage = (DriverPageCargo)this.queuedPageQueue.get(pageNumber);
                    this.queuedPageQueue.remove(pageNumber);
                    this.pageKeys.remove(pageNumber);
                    this.navigationBO.sortQueue(this.pageKeys);
                }

                pageNumber = (Long)this.pageKeys.get(0);
                nextPage = (DriverPageCargo)this.queuedPageQueue.get(pageNumber);
            }

            nextPage.setVisited(true);

            // The page being left, or the last page popped, is put into visited before the switch.
            if (this.currentPage != null)
            {
                this.visitedPageQueue.put(this.currentPage.getPageNumber(), this.currentPage);
            }//end of if (this.currentPage != null)

            this.currentPage = nextPage;
            // pageNumber comes from whichever branch ran above; the new current page is removed
            // from the queue under that key.
            this.queuedPageQueue.remove(pageNumber);
            this.currentPageId = this.currentPage.getPageId();


            if (this.logger.isLoggable(this, 7)) { this.log(7, "Next Page: " + this.currentPage);
               this.log(7, "IntakeNavigator -> Out getForwardInLUWActionUrl()");
            }

            return this.currentPage.getUrl();
        }
        else
        {
            throw new GenericRunTimeException("Current Page Cannot be null");
        }//end of if (currentPageId != null) ...
    }//end of getForwardInLUWActionUrl()

    /**
     * Moves within a running loop by walking down a copy of loopPageNumbers. The copy is sorted
     * and the current page's number removed. All but the lowest remaining number are then popped
     * from the end, and each non-summary page passed is queued. The page under the one number
     * left, taken from visited, becomes current.
     */
    @Override
    public String getBackwardInLoopActionUrl(String currentPageId, String requestedPageId) throws Exception
    {
        if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> In getBackwardInLoopActionUrl()");
        }

        // A copy, so the removals below leave loopPageNumbers unchanged for the isFirstElement and
        // isLastElement checks.
        List newPageKeys = new ArrayList();
        int size = this.loopPageNumbers.size();


        for (int i = 0; i < size ; i++)
        {
            newPageKeys.add(this.loopPageNumbers.get(i));
        }

        if (this.logger.isLoggable(this, 7)) { this.log(7, "Size: " + size + " newPageKeys: " + newPageKeys);
        }

        newPageKeys = this.navigationBO.sortQueue(newPageKeys);
        // getPageNumber returns a Long, so this is remove(Object) by value and not remove by
        // index.
        newPageKeys.remove(this.currentPage.getPageNumber());

        if (this.logger.isLoggable(this, 7)) { this.log(7, "Size: " + size + " newPageKeys: " + newPageKeys);
        }

        if ((currentPageId != null) && !(currentPageId.equalsIgnoreCase("")))
        {
            Long requestedPageNumber = this.navigationBO.getPageNumber(this.page, requestedPageId);

            if (this.logger.isLoggable(this, 7)) { this.log(7, "Requested Page: " + requestedPageNumber);
            }

            this.previousPageId = currentPageId;

            size = newPageKeys.size();

            Long pageNumber;

            if (size > 1)
            {
                for (int i = 0; i < (size - 1) ; i++)
                {
                    if (this.logger.isLoggable(this, 7)) { this.log(7, "In for loop: ");
                    }
                    // Each step queues the page held as current, unless it is a summary. The
                    // highest key's page then becomes current if it is in visited. Its key is
                    // removed from visited and from the copy either way.
                    if (!this.currentPage.isSummary())
                    {
                        this.queuedPageQueue.put(this.currentPage.getPageNumber(),this.currentPage);

                        if (this.logger.isLoggable(this, 7)) { this.log(7, "Put in Queue: " + this.currentPage);
                        }
                    }
                    pageNumber = (Long)newPageKeys.get(newPageKeys.size() - 1);

                    if (this.visitedPageQueue.get(pageNumber) != null)
                    {
                        this.currentPage = (DriverPageCargo)this.visitedPageQueue.get(pageNumber);
                        if (this.logger.isLoggable(this, 7)) { this.log(7, "Current Page: " + this.currentPage);
                        }
                    }
                    this.visitedPageQueue.remove(pageNumber);
                    newPageKeys.remove(pageNumber);
                    this.navigationBO.sortQueue(newPageKeys);
                }
            }

            // Exactly one key is left here whenever the copy had an entry besides the current
            // page. A copy with no other entry makes this get(-1) throw.
            pageNumber = (Long)newPageKeys.get(newPageKeys.size() - 1);
            DriverPageCargo nextPage = (DriverPageCargo)this.visitedPageQueue.get(pageNumber);

            if (this.logger.isLoggable(this, 7)) { this.log(7, "Next Page: " + nextPage);
            }

            nextPage.setVisited(true);

            // The last page walked, or the page being left, goes back into the queue unless it is
            // a summary.
            if ((this.currentPage != null) && !this.currentPage.isSummary())
            {
                this.queuedPageQueue.put(this.currentPage.getPageNumber(), this.currentPage);
            }

            this.currentPage = nextPage;
            this.visitedPageQueue.remove(pageNumber);
            this.currentPageId = this.currentPage.getPageId();

            if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> Out getBackwardInLoopActionUrl()");
            }

            return this.currentPage.getUrl();
      }
      else
      {
          throw new GenericRunTimeException("Current Page Cannot be null");
      }//end of if (currentPageId != null)
    }//end of getBackwardInLoopActionUrl()

    /**
     * Handles Previous. From a summary or question page, it finds the closest visited page below
     * the current number. If that page is an ordinary one, it delegates to
     * getBackwardInLUWActionUrl, aiming at that page's summary when it has one. From the first
     * page of an LUW, or from CIMDD, it goes to the LUW's summary page. Otherwise it goes to the
     * closest lower visited page that is neither a summary nor a question.
     */
    @Override
    public String getPreviousActionUrl(String currentPageId) throws Exception
    {
        if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> In getPreviousActionUrl()");
        }
        String nextPageUrl = null;
        boolean isSwapped = false;
        // Visited key list; the searches below consume it from the end, treating the last key as
        // the highest.
        this.visitedPageKeys = this.navigationBO.getPageKeys(this.visitedPageQueue);

        if ((currentPageId != null) && !(currentPageId.equalsIgnoreCase("")))
        {
            DriverPageCargo nextPage = null;
            Long  pageNumber = null;

            if (this.currentPage.isSummary() || this.currentPage.isQuestion())
            {
                // Pops keys until one lies below the current number. Example: visited keys
                // [5,8,12] with current 12 pops and drops 12, then takes 8.
                pageNumber = (Long)this.visitedPageKeys.get(this.visitedPageKeys.size() - 1);
                this.visitedPageKeys.remove(pageNumber);

                while (pageNumber.compareTo(this.currentPage.getPageNumber()) >= 0)
                {
                    pageNumber = (Long)this.visitedPageKeys.get(this.visitedPageKeys.size() - 1);
                    this.visitedPageKeys.remove(pageNumber);
                }//end of while (pageNumber.compareTo(this.currentPage.getPageNumber()) >= 0)

                nextPage = (DriverPageCargo)this.visitedPageQueue.get(pageNumber);

                // A summary or question page found here is not delegated; it falls through to the
                // common switch at the end of the method.
                if (!nextPage.isSummary() && !nextPage.isQuestion())
                {
                    DriverPageCargo summaryPage = this.navigationBO.getSummaryPage(this.page, nextPage);

                    if (summaryPage != null)
                    {
                        return getBackwardInLUWActionUrl(currentPage.getPageId(), summaryPage.getPageId());
                    }//end of if (summaryPage != null)
                    else
                    {
                        return getBackwardInLUWActionUrl(currentPage.getPageId(), nextPage.getPageId());
                    }//end of else
                }//end of if (!nextPage.isSummary() && !nextPage.isQuestion())
            }//end of if (this.currentPage.isSummary() || this.currentPage.isQuestion())
            else
            {
                //Check First Element of LUW

                if ((this.navigationBO.isFirstElementOfLUW(this.visitedPageQueue, this.queuedPageQueue, this.currentPage)) || (this.currentPage.getPageId().equalsIgnoreCase("CIMDD")))
                {
                    // Reached for the first page of an LUW and always for CIMDD. When the LUW has
                    // a summary page, that page becomes the target.
                    DriverPageCargo summaryPage = this.navigationBO.getSummaryPage(this.page, this.currentPage);

                    if (summaryPage != null)
                    {
                        pageNumber = summaryPage.getPageNumber();
                        nextPage = summaryPage;

                        //if loopStarted is false then add all the page of LUW in the VisitedPagesQueue

                        if (!this.loopStarted)
                        {
                            if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping the LUW to visited because this is not looping right now");
                            }

                            // isSwapped stops the final step from queuing the page being left,
                            // because it has just been moved into visited along with its LUW.
                            isSwapped = true;

                            // The list is built from the LUW only when it is null; an existing
                            // list is reused as it is.
                            if (this.loopPageNumbers == null)
                            {
                                this.loopPageNumbers = this.navigationBO.getLUW(this.page, this.currentPage);
                            }

                            int loopPageNumbersSize = this.loopPageNumbers.size();

                            for (int i = 0; i < loopPageNumbersSize ; i++)
                            {
                                // Stored page numbers are turned back into ids and then into cargo
                                // through the page map.
                                DriverPageCargo tmpCargo = (DriverPageCargo)this.page.get(this.navigationBO.getPageId(this.page, (Long)this.loopPageNumbers.get(i)));

                                if (!tmpCargo.isSummary())
                                {
                                    this.queuedPageQueue.remove(tmpCargo.getPageNumber());
                                    this.visitedPageQueue.put(tmpCargo.getPageNumber(), tmpCargo);
                                }
                            }//end of for (int i = 0; i < loopPageNumbersSize ; i++)

                            if (this.logger.isLoggable(this, 7)) { this.log(7, "Swapping the LUW -> Complete");
                            }
                        }//end of if (!this.loopStarted)
                   }//end of if (summaryPage != null)
                   else
                   {
                      // No summary page: visited keys are popped until a page below the current
                      // number is found that is neither a summary nor a question. Such a page must
                      // exist, or get on the emptied key list throws.
                      do
                      {
                        pageNumber = (Long)this.visitedPageKeys.get(this.visitedPageKeys.size() - 1);
                        nextPage = (DriverPageCargo)this.visitedPageQueue.get(pageNumber);
                        this.visitedPageKeys.remove(pageNumber);

                        if (this.logger.isLoggable(this, 7)) { this.log(7, "Loop 1 Next Page: " + nextPage);
                        }
                      } while ((nextPage.isSummary() || nextPage.isQuestion() || (nextPage.getPageNumber() >= this.currentPage.getPageNumber())));

                      // The page found is replaced by its LUW's summary page when one exists, and
                      // loopStarted is cleared.
                      if (!nextPage.isSummary())
                      {
                          if (this.logger.isLoggable(this, 7)) { this.log(7, "Next Page is not summary .. trying to find summary page");
                          }

                          summaryPage = this.navigationBO.getSummaryPage(this.page, nextPage);

                          if (summaryPage != null)
                          {
                              if (this.logger.isLoggable(this, 7)) { this.log(7, "Found the summary page .. ");
                              }

                  this.loopStarted = false;
                              nextPage = summaryPage;
                              this.loopStarted = false;
                          }//end of if (summaryPage != null)
                          else
                          {
                              if (this.logger.isLoggable(this, 7)) { this.log(7, "Scenario not coded");
                              }
                          }
                      }//end of if (!nextPage.isSummary())
                  }//end of else
                }//end of if (this.navigationBO.isFirstElementOfLUW(this.visitedPageQueue, this.queuedPageQueue, this.currentPage))
                else
                {
                    // Ordinary page within an LUW: the same search as above, and the page found is
                    // used directly as the target.
                    do
                    {
                        pageNumber = (Long)this.visitedPageKeys.get(this.visitedPageKeys.size() - 1);
                        nextPage = (DriverPageCargo)this.visitedPageQueue.get(pageNumber);
                        this.visitedPageKeys.remove(pageNumber);

                        if (this.logger.isLoggable(this, 7)) { this.log(7, "Loop 2 Next Page: " + nextPage);
                        }
                    }
                    while ((nextPage.isSummary() || nextPage.isQuestion() || (nextPage.getPageNumber() >= this.currentPage.getPageNumber())));

                }//end of else
            }//end of else

            // storedObject survives only when findLUWForDataCache accepts the pair of pages being
            // left and entered.
            if ((this.currentPage != null) && (nextPage != null))
            {
                if (!this.navigationBO.findLUWForDataCache(this.currentPage, nextPage))  //if not in same LUW
                {
                    this.storedObject = null;
                }//end of if  (!this.navigationBO.findLUWForDataCache(this.currentPage, nextPage))
            }//end of if ((this.currentPage != null) && (nextPage != null))

            nextPageUrl = nextPage.getUrl();
            nextPage.setVisited(true);

            // Unless the LUW was swapped into visited above, the page being left is queued, so
            // getNextActionUrl can take it again.
            if (!isSwapped)
            {
                this.queuedPageQueue.put(this.currentPage.getPageNumber(), this.currentPage);
            }

            this.currentPage = nextPage;
            // Removing an absent key changes nothing, which covers a summary target found through
            // getSummaryPage that is not held in visited.
            this.visitedPageQueue.remove(pageNumber);
            this.previousPageId = currentPageId;
            this.currentPageId = this.currentPage.getPageId();

            if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> Out getPreviousActionUrl()");
            }

            return nextPageUrl;
        }
        else
        {
            throw new GenericRunTimeException("Current Page Id cannot be null");
        }//end of if (currentPageId != null)
    }//end of getPreviousActionUrl()

    /**
     * Cancel returns to the summary page of the current LUW. The active LUW's pages move to
     * visited and leave the queue, and the loop flag, edit flag and cached data are reset. When
     * there is no summary page nothing changes and null is returned.
     */
    public String getCancelActionUrl(String currentPageId) throws Exception
    {
        if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> In getCancelActionUrl()");
        }
        String nextPageUrl = null;
        DriverPageCargo summaryPage;
        DriverPageCargo tmpPage = null;
        String tmpPageId = null;

        if ((currentPageId != null) && !(currentPageId.equalsIgnoreCase("")))
        {
            summaryPage = this.navigationBO.getSummaryPage(this.page, this.currentPage);

            if (summaryPage != null)
            {
                // The entries are page numbers; each one is mapped to an id and then to cargo
                // before being moved.
                List luwPageNumbers = this.navigationBO.getActiveLUW(this.visitedPageQueue,this.queuedPageQueue, this.currentPage);

                int size = luwPageNumbers.size();

                for (int i = 0; i < size ; i++)
                {
                    tmpPageId = this.navigationBO.getPageId(this.page, (Long)luwPageNumbers.get(i));
                    tmpPage = this.navigationBO.getPage(this.page, tmpPageId);
                    this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                    this.queuedPageQueue.remove(tmpPage.getPageNumber());

                }//end of for (int i = 0; i < size ; i++)

                // currentPage and currentPageId change here, but previousPageId keeps its earlier
                // value.
                this.currentPage = summaryPage;
                this.currentPageId = this.currentPage.getPageId();
                this.storedObject = null;
                this.loopStarted = false;
                this.editFlag = false;


                if (this.logger.isLoggable(this, 7)) { this.log(7, "Next page url - " + this.currentPage.getUrl());
                }

                nextPageUrl = this.currentPage.getUrl();
            }//end of if (summaryPage != null)

            if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> Out getCancelActionUrl()");
            }

            return nextPageUrl;
        }
        else
        {
            throw new GenericRunTimeException("Current Page Id cannot be null");

        }//end of if (currentPageId != null)
    }//end getCancelActionUrl()

    /**
     * Add from a summary page starts a loop: every non-summary page of that LUW is queued again
     * and removed from visited, loopStarted is set, and getNextActionUrl takes the first queued
     * page. From any other page, isFirstElement decides between the two remaining outcomes. If it
     * holds, the user stays on the current URL; otherwise getBackwardInLoopActionUrl is used with
     * the first loop page.
     */
    @Override
    public String getAddActionUrl(String currentPageId) throws Exception
    {
        if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> In getAddActionUrl()");
        }

        String nextPageUrl = null;
        String firstPageId = null;

        if (this.currentPage.isSummary())
        {
            // get all pages and add them into the queued pages
            this.loopPageNumbers = this.navigationBO.getLUW(this.page, this.currentPage);
            // The summary's own number is removed as a Long value, so the loop list holds only the
            // pages that repeat.
            this.loopPageNumbers.remove(this.currentPage.getPageNumber());

            int loopPageNumbersSize = this.loopPageNumbers.size();

            for (int i = 0; i < loopPageNumbersSize ; i++)
            {
                DriverPageCargo tmpCargo = (DriverPageCargo)this.page.get(this.navigationBO.getPageId(this.page, (Long)this.loopPageNumbers.get(i)));

                if (!tmpCargo.isSummary())
                {
                    this.queuedPageQueue.put(tmpCargo.getPageNumber(), tmpCargo);
                    this.visitedPageQueue.remove(tmpCargo.getPageNumber());
                }//end of if (!tmpCargo.isSummary())
            }//end of for (int i = 0; i < loopPageNumbersSize ; i++)

            //found summary page
            this.loopStarted = true;
            // loopStarted is already true here, so getNextActionUrl skips its summary clean-up and
            // takes the lowest queued page.
            nextPageUrl = getNextActionUrl(currentPageId);
        }//end of if (this.currentPage.isSummary())
        else
        {
            boolean isFirstElement = this.navigationBO.isFirstElement(this.visitedPageQueue, this.queuedPageQueue, this.currentPage);

            if (isFirstElement)
            {
                nextPageUrl = this.currentPage.getUrl();
            }//end of if (isFirstElement)
            else
            {
                //first page of current luw
                firstPageId = this.navigationBO.getPageId(this.page, (Long)this.loopPageNumbers.get(0));
                // Index 0 of loopPageNumbers is read as the loop's first page, so that list must
                // be set by this point.
                nextPageUrl = getBackwardInLoopActionUrl(currentPageId, firstPageId);
            }//end of else
        }//end of else

        if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> Out getAddActionUrl()");
        }

        return nextPageUrl;
    }//end of getAddActionUrl()

    /**
     * Edit works only from a summary page. The active LUW's pages are queued, using the page-map
     * cargo for each number, and removed from visited. editFlag is then set and getNextActionUrl
     * moves on. A request from any other page throws GenericRunTimeException.
     */
    public String getEditActionUrl(String currentPageId) throws Exception
    {
        if (this.currentPage.isSummary())
        {
            List pagesInLuw = this.navigationBO.getActiveLUW(page, this.currentPage);
            int size = pagesInLuw.size();
            // When the list has exactly four entries the first is dropped before queuing; lists of
            // any other size are queued whole.
            if (size == 4){
                pagesInLuw.remove(0);
            }
            size = pagesInLuw.size();
            for (int i = 0; i < size; i++){
                // The map keys are the Long entries of the list itself, which match the
                // page-number keys used elsewhere.
                this.queuedPageQueue.put(pagesInLuw.get(i),this.page.get(this.navigationBO.getPageId(this.page,(Long)pagesInLuw.get(i))));
                this.visitedPageQueue.remove(pagesInLuw.get(i));
            }
            this.editFlag = true;
            // editFlag is true, so getNextActionUrl first moves every queued page numbered below
            // this summary into visited.
            return getNextActionUrl(currentPageId);
        }
        else
        {
            if (this.logger.isLoggable(this, 7)) { this.log(7, "Exception in IntakeNavigator -> getEditActionUrl() -> Request is from a non-summary page");
            }
            throw new GenericRunTimeException("Request from Edit coming from a non-summary page");
        }//end of else
    }//end of getEditActionUrl()

    /**
     * Advances to the lowest queued page. Leaving a summary page outside a loop and outside edit
     * first moves that LUW's pages into visited. Leaving a summary page in edit mode moves every
     * queued page numbered below it into visited. Then the page being left is put into visited,
     * storedObject is dropped when the pages are in different LUWs, and an LUW entered at its
     * first page also has its summary put into visited.
     */
    @Override
    public String getNextActionUrl(String currentPageId) throws Exception
    {
        if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> In getNextActionUrl()");
        }

        String nextPageUrl = null;
        DriverPageCargo tmpPage = null;

        if ((currentPageId != null) && !(currentPageId.equalsIgnoreCase("")))
        {
            //check if current Page is a summary and neither looping nor editing
            if ((this.currentPage != null) && (this.currentPage.isSummary()) && !this.loopStarted && !this.editFlag)
            {
                if (this.logger.isLoggable(this, 7)) { this.log(7, "Removing pages after Summary");
                }

                // Next from a summary without Add or Edit skips that LUW. Example: summary 30 with
                // LUW pages 31 to 33 queued moves them to visited, and the next queued page after
                // them is chosen.
                List luwPages = this.navigationBO.getLUWPages(this.page, this.currentPage);
                int luwPagesSize = luwPages.size();

                for (int i = 0; i < luwPagesSize ; i++)
                {
                    tmpPage = (DriverPageCargo)luwPages.get(i);

                    if (this.logger.isLoggable(this, 7)) { this.log(7, "Page Id removed: " + tmpPage);
                    }

                    this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                    this.queuedPageQueue.remove(tmpPage.getPageNumber());
                }//end of for (int i = 0; i < luwPagesSize ; i++)
            }//end of if ((this.currentPage != null) && (this.currentPage.isSummary())

            this.pageKeys = this.navigationBO.getPageKeys(this.queuedPageQueue);

            if ((this.currentPage != null) && (this.currentPage.isSummary()) && this.editFlag)
            {
                int pageKeysSize = this.pageKeys.size();

                for (int i = 0; i < pageKeysSize ; i++)
                {
                    // Example: summary 30 with queued keys [12,31,32] moves 12 into visited, so
                    // the next page is 31.
                    if (this.currentPage.getPageNumber().compareTo((Long)this.pageKeys.get(i)) > 0)
                    {
                        tmpPage = (DriverPageCargo)this.queuedPageQueue.get(this.pageKeys.get(i));

                        if (this.logger.isLoggable(this, 7)) { this.log(7, "Page Id shuffled to visited: " + tmpPage);
                        }

                        this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                        this.queuedPageQueue.remove(tmpPage.getPageNumber());
                    }//end of if (this.currentPage.getPageNumber().compareTo((Long)this.pageKeys.get(i)) > 0)
                }//end of for (int i = 0; i < pageKeysSize ; i++)
            }//end of if ((this.currentPage != null) && (this.currentPage.isSummary()) && this.editFlag)

            this.pageKeys = this.navigationBO.getPageKeys(this.queuedPageQueue);
            // The key list is rebuilt after the moves above. An empty queue makes get(0) throw
            // here; getNextActionPageId is the variant that checks for that.
            Long pageNumber = (Long)this.pageKeys.get(0);
            DriverPageCargo nextPage = (DriverPageCargo)this.queuedPageQueue.get(pageNumber);

            if (this.logger.isLoggable(this, 7)) { this.log(7, "Page final: " + nextPage);
            }

            nextPageUrl = nextPage.getUrl();
            nextPage.setVisited(true);

            if (this.currentPage != null)
            {
                this.visitedPageQueue.put(this.currentPage.getPageNumber(),this.currentPage);

                if (!this.navigationBO.findLUWForDataCache(this.currentPage, nextPage))  //if not in same LUW
                {
                    this.storedObject = null;
                }//end of if  (!this.navigationBO.findLUWForDataCache(this.currentPage, nextPage))

            }//end of if (this.currentPage != null)

            this.currentPage = nextPage;
            this.queuedPageQueue.remove(pageNumber);

            this.previousPageId = currentPageId;
            this.currentPageId = this.currentPage.getPageId();

            //check if next page is the next page of any of the summary pages
            //from the visited queue.
            if (this.navigationBO.isFirstElementOfLUW(this.visitedPageQueue, this.queuedPageQueue, this.currentPage))
            {
                // When the new page starts an LUW, that LUW's summary page is also put into
                // visited.
                DriverPageCargo tmpSummaryPage = this.navigationBO.getSummaryPage(this.page, this.currentPage);

                if (tmpSummaryPage != null)
                {
                    this.visitedPageQueue.put(tmpSummaryPage.getPageNumber(), tmpSummaryPage);
                }//end of if (tmpSummaryPage != null)
            }//end of if (this.navigationBO.isFirstElementOfLUW(this.visitedPageQueue, this.queuedPageQueue, this.currentPage))

            if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> Out getNextActionUrl()");
            }

            return nextPageUrl;
        }
        else
        {
            throw new GenericRunTimeException("Current Page Cannot be null");
        }//end of if (currentPageId != null)
    }//end of getNextActionUrl()

    /**
     * Entry point. A request with a page id and no action id is a left-nav jump. If the target is
     * in neither map, its whole LUW is loaded into them first. A queued target then goes through
     * getForwardInLUWActionUrl and a visited one through getBackwardInLUWActionUrl; otherwise the
     * target's summary becomes current. A request with an action id is dispatched by name below.
     * Either way the result is the state list from getReturnArray, and the new page is in slot 3.
     */
    @Override
    public List getNextPageUrl(String actionId, String requestedPageId, boolean leftNavRequest) throws Exception
    {
        if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> In getNextPageUrl()");
           this.log(7, "Action Id: " + actionId + " Requested Page Id: " + requestedPageId);
        }

        String nextPageUrl = new String();

        if( (requestedPageId != null) && (actionId == null) ){
            //Left hand nav request.
            if(this.currentPage == null && this.currentPageId != null){
                this.currentPage = (DriverPageCargo)this.page.get(this.currentPageId);
                if(this.currentPage == null){
                    throw new GenericRunTimeException("Current Page is Null. Cannot proceed");
                }
            }
            if (!this.navigationBO.inQueue(queuedPageQueue,requestedPageId) && !this.navigationBO.inQueue(visitedPageQueue,requestedPageId)){ //If not in queue then the page belongs
                //to a different LUW. Put all the pages of that LUW in the queued and visited queues.
                DriverPageCargo tmpPage = this.navigationBO.getPage(this.page,requestedPageId);
                DriverPageCargo tmpPage2 = null;
                if (tmpPage != null){
                    List tmpPages = this.navigationBO.getLUWPages(this.page,tmpPage);
                    boolean addToLoop = false; //Default is false - not in loop.
                    // When the loaded LUW contains the current page number, every non-summary page
                    // loaded is also appended to loopPageNumbers, if that list exists.
                    if(this.navigationBO.isPageNumberInPageList(tmpPages,currentPage.getPageNumber())){
                        addToLoop = true; //In this we will add the pages to loopPage
                    }
                    if (tmpPages != null && tmpPages.size() > 0){
                        int tmpPagesSize = tmpPages.size();
                        for (int i = 0; i < tmpPagesSize; i++){
                            tmpPage2 = (DriverPageCargo)tmpPages.get(i);
                            // Summaries go to visited. Other pages numbered above the current page
                            // are queued, and those at or below it go to visited. Example: current
                            // 20 with loaded pages 18 and 21 and summary 17 puts 17 and 18 into
                            // visited and queues 21.
                            if(tmpPage2.isSummary()){
                                this.visitedPageQueue.put(tmpPage2.getPageNumber(), tmpPage2);
                            }
                            else if(tmpPage2.getPageNumber() > currentPage.getPageNumber()) {
                                this.queuedPageQueue.put(tmpPage2.getPageNumber(),tmpPage2);
                                this.visitedPageQueue.remove(tmpPage2.getPageNumber());
                                if(addToLoop && (this.loopPageNumbers != null)){
                                    this.loopPageNumbers.add(tmpPage2.getPageNumber());
                                }
                            }
                            else{
                                this.visitedPageQueue.put(tmpPage2.getPageNumber(), tmpPage2);
                                this.queuedPageQueue.remove(tmpPage2.getPageNumber());
                                if(addToLoop && (this.loopPageNumbers != null)){
                                    this.loopPageNumbers.add(tmpPage2.getPageNumber());
                                }
                            }
                        }
                        // Recorded so that getForwardInLUWActionUrl can remove this load again if
                        // it rejects the jump.
                        luwAdded = true;
                        pageIdAdded = requestedPageId;
                    }

                }
            }
            if (this.navigationBO.inQueue(queuedPageQueue,requestedPageId)){

                if("efgh".equals(actionId)){
                    //If the requested page is the first element of the queue, process it as a Next request.
                    if(!leftNavRequest && this.navigationBO.isFirstElement(this.queuedPageQueue,requestedPageId)){
                        requestedPageId = null;
                        actionId = "Next";
                    }
                }
                else{
                    // A queued target must pass isPageInLUW; anything else throws. actionId is
                    // cleared so that the action dispatch below does nothing further.
                    if(this.navigationBO.isPageInLUW(this.page,this.navigationBO.getPage(this.page,requestedPageId))){
                        actionId = null;
                        nextPageUrl = getForwardInLUWActionUrl(this.currentPageId, requestedPageId, leftNavRequest);
                    }//Page is in queue but not part of the current LUW
                    else{
                    throw new GenericRunTimeException("Request for a page that is in Queued Pages Queue, but not in the current LUW");
                    }
                }
            }
            else if (this.navigationBO.inQueue(visitedPageQueue,requestedPageId)){

                // The same check applies to a visited target, which then goes through the backward
                // path.
                if(this.navigationBO.isPageInLUW(this.page,this.navigationBO.getPage(this.page,requestedPageId))){
                    actionId = null;
                    nextPageUrl = getBackwardInLUWActionUrl(this.currentPageId, requestedPageId);
                }//Page is in queue but not part of the current LUW
                else{
                    throw new GenericRunTimeException("Request for a page that is in Visited Pages Queue, but not in the current LUW");
                }
            }
            else{
                // Target in neither map even after the load attempt: the page is put into visited.
                // If it has a summary page, the page being left also goes to visited and the
                // summary becomes currentPage, while currentPageId is left unchanged.
                DriverPageCargo tmpPage = this.navigationBO.getPage(this.page,requestedPageId);
                if(tmpPage != null){
                    this.visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                    DriverPageCargo tmpSumPage = this.navigationBO.getSummaryPage(this.page,tmpPage);
                    if(tmpSumPage != null){
                        //Move previous page to visited
                        this.visitedPageQueue.put(this.currentPage.getPageNumber(), this.currentPage);

                        this.currentPage = tmpSumPage;
                        nextPageUrl = tmpSumPage.getUrl();
                    }
                }
            }
        }

        if (actionId != null)
        {
            // Next and initialize share this path. At the last page of a running loop, the loop
            // restarts from its first page while currentLoopCount is below maximumLoopCount and
            // not in edit mode. Otherwise the loop state is reset and an ordinary Next follows.
            if (actionId.equalsIgnoreCase("Next") || actionId.equals("initialize"))
            {

                if (this.logger.isLoggable(this, 7)) { this.log(7, "Navigation-> LoopStarted:" + this.loopStarted + ";LoopPageNumbers:" + this.loopPageNumbers + ";LoopCount:" + this.currentLoopCount + ";MaxLoop:" + this.maximumLoopCount);
                }
                //need to check if the loop should be finished THEN
                if (this.loopStarted && this.navigationBO.isLastElement(this.loopPageNumbers, ((DriverPageCargo)this.page.get(this.currentPageId)).getPageNumber()))
                {
                    if ((this.currentLoopCount < this.maximumLoopCount) && !this.editFlag)
                    {
                        //increment the looping count
                        this.currentLoopCount++;
                        //redirect the user to the first page of the LUW
                        if (this.loopPageNumbers.size() > 1)
                        {
                          // The first loop page is looked up in visited, so it must already be
                          // there. A loop with one page simply reloads the current page.
                          nextPageUrl = getBackwardInLoopActionUrl(this.currentPageId, ((DriverPageCargo)this.visitedPageQueue.get(this.loopPageNumbers.get(0))).getPageId());
                        }//end of if (this.loopPageNumbers.size() > 1)
                        else
                        {
                           nextPageUrl = this.currentPage.getUrl();
                        }//end of else

                    }//end of if ((this.currentLoopCount < this.maximumLoopCount) && !this.editFlag)
                    else
                    {
                        //reset the Loop Variables
                        this.loopStarted = false;
                        this.currentLoopCount = 0;
                        this.maximumLoopCount = 0;
                        this.storedObject = null;
                        nextPageUrl = getNextActionUrl(this.currentPageId);
                    }//end of else
                }
                else
                {
                    nextPageUrl = getNextActionUrl(this.currentPageId);
                }//end of if (this.loopStarted && this.navigationBO.isLastElement(this.loopPageNumbers, ((DriverPageCargo)this.page.get(this.currentPageId)).getPageNumber()))
            }//end of if (actionId.equalsIgnoreCase("Next"))
            else if (actionId.equalsIgnoreCase("Previous"))
            {
                // At the first page of a running loop, Previous increments currentLoopCount while
                // it is below the maximum, or else resets the loop state. getPreviousActionUrl
                // runs in either case.
                if (this.loopStarted && this.navigationBO.isFirstElement(this.loopPageNumbers, ((DriverPageCargo)this.page.get(this.currentPageId)).getPageNumber()))
                {
                    if (this.currentLoopCount < this.maximumLoopCount)
                    {
                        this.currentLoopCount++;    
                    }//end of if (this.currentLoopCount < this.maximumLoopCount)
                    else
                    {
                        //reset the Loop Variables
                      this.loopStarted = false;
                      this.currentLoopCount = 0;
                      this.maximumLoopCount = 0;
                      this.storedObject = null;

                    }//end of else
                }//end of if (this.loopStarted && this.navigationBO.isFirstElement(...))

                nextPageUrl = getPreviousActionUrl(currentPageId);
            }//end of if (actionId.equalsIgnoreCase("Previous"))
            else if (actionId.equalsIgnoreCase("Cancel"))
            {
                if (this.logger.isLoggable(this, 7)) { this.log(7, "CANCEL BUTTON PRESSED");
                }

                nextPageUrl = getCancelActionUrl(currentPageId);
            }//end of if (actionId.equalsIgnoreCase("Cancel")) ...
            else if (actionId.equalsIgnoreCase("AddWithArrow"))
            {
                // The iteration is counted before getAddActionUrl starts the loop or moves back to
                // its start.
                this.currentLoopCount ++;
                nextPageUrl = getAddActionUrl(currentPageId);
            }//end of if (actionId.equalsIgnoreCase("AddWithArrow"))
            else if (actionId.equalsIgnoreCase("Delete"))
            {
                // Delete keeps the current page; like the VCR, Submit and Search actions below, it
                // only returns the current state.
                nextPageUrl = this.currentPage.getUrl();

            }//end of else if (actionId.equalsIgnoreCase("Delete"))
            else if (actionId.equalsIgnoreCase("Edit"))
            {
                // Edit acts only when no page id was requested; editFlag is set here before
                // getEditActionUrl also sets it.
                if( requestedPageId == null){
                    this.editFlag = true;
                    nextPageUrl = getEditActionUrl(currentPageId);
                }
            }//end of if (actionId.equalsIgnoreCase("Edit")) ...
            // Driver Page Left/Right Navigation control
            else if (actionId.equalsIgnoreCase("VCRPrevious")){
                nextPageUrl = this.currentPage.getUrl();
            }
            else if (actionId.equalsIgnoreCase("VCRNext")){
                nextPageUrl = this.currentPage.getUrl();
            }
            else if (actionId.equalsIgnoreCase("Submit")){
                    nextPageUrl = this.currentPage.getUrl();
            }
            else if (actionId.equalsIgnoreCase("Search")){
                    nextPageUrl = this.currentPage.getUrl();
            }
                else if (actionId.equalsIgnoreCase("initiateDC")){
                    // initiateDC moves only from DCBEP. That page goes to visited, and DCIIS,
                    // looked up by id, becomes current and leaves the queue. From any other page
                    // nothing changes.
                    if(currentPage.getPageId().equalsIgnoreCase("DCBEP")){
                        //if it is from a liabilities page then we should go to DCIIS
                        this.visitedPageQueue.put(this.currentPage.getPageNumber(), this.currentPage);
                        this.currentPage = (DriverPageCargo)this.page.get("DCIIS");
                        this.queuedPageQueue.remove(this.currentPage.getPageNumber());
                        this.currentPageId = this.currentPage.getPageId();
                        nextPageUrl = this.currentPage.getUrl();
                    }
                }

        }//end of if (actionId != null)

        if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> Out getNextPageUrl()");
        }

        // nextPageUrl is not part of this list; callers get the new page through the currentPage
        // cargo in slot 3.
        return getReturnArray();
    }//end of getNextPageUrl()

    /**
     * Packs the state into a list whose positions the caller relies on. 0 is the visited map, 1
     * the queue map and 2 the loop numbers. 3 is the current page, and 4 to 6 are the previous,
     * current and summary ids. 7 and 8 are the loop and edit flags, and 9 and 10 the loop counts.
     * 11 is true when storedObject is null, 12 is driverError and 13 the error code.
     */
    private List getReturnArray(){
        ArrayList retObject = new ArrayList(14);
        // Indexes are added in order, so each add(i, x) appends at the end of the list.
        retObject.add(0,this.visitedPageQueue);
        retObject.add(1,this.queuedPageQueue);
        retObject.add(2,this.loopPageNumbers);
        retObject.add(3,this.currentPage);
        retObject.add(4,this.previousPageId);
        retObject.add(5,this.currentPageId);
        retObject.add(6,this.summaryPageId);
        retObject.add(7,new Boolean(this.loopStarted));
        retObject.add(8,new Boolean(this.editFlag));
        // The int counters are autoboxed to Integer in slots 9 and 10.
        retObject.add(9,this.currentLoopCount);
        retObject.add(10,this.maximumLoopCount);
        if(this.storedObject == null){
            retObject.add(11,new Boolean(true));
        }
        else{
            retObject.add(11,new Boolean(false));
        }
        if (this.driverError)
        {
            retObject.add(12, new Boolean(true));
        }
        else
        {
            retObject.add(12, new Boolean(false));
        }
        retObject.add(13,driverErrorCode);

        return retObject;
    }//end of getReturnArray()

    /**
     * Reports the id of the page Next would reach, which is the lowest queued key, without moving
     * any pages; it only rebuilds pageKeys. With an empty queue it returns currentPageId itself.
     */
    @Override
    public String getNextActionPageId(String currentPageId) throws Exception
    {
        if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> In getNextActionPageId()");
        }

        String nextPageId = null;

        if ((currentPageId != null) && !(currentPageId.equalsIgnoreCase("")))
        {
            // When navigationBO is null, the key list left by an earlier handler in this object is
            // used instead of a fresh one.
            if (this.navigationBO!=null){
                this.pageKeys = this.navigationBO.getPageKeys(this.queuedPageQueue);
            }

            if ((this.pageKeys != null) && (this.pageKeys.size() > 0))
            {
                Long pageNumber = (Long)this.pageKeys.get(0);
                DriverPageCargo nextPage = (DriverPageCargo)this.queuedPageQueue.get(pageNumber);

                if (this.logger.isLoggable(this, 7)) { this.log(7, "Page final: " + nextPage);
                }

                nextPageId = nextPage.getPageId();

                if (this.logger.isLoggable(this, 7)) { this.log(7, "IntakeNavigator -> Out getNextActionPageId()");
                }
            }//end of if ((this.pageKeys != null) && (this.pageKeys.size() > 0))
            else
            {
                //reached the end of pages -> nextpage is the page itself
                nextPageId = currentPageId;
            }//end of else

            return nextPageId;
        }
        else
        {
            throw new GenericRunTimeException("Current Page Cannot be null");
        }//end of if (currentPageId != null)
    }//end of getNextActionPageId()
}
