/*
 * Moves a user through numbered pages by keeping two maps keyed by page number: visitedPageQueue
 * for pages behind and queuedPageQueue for pages ahead. Pages are grouped into units the code
 * calls LUWs, which may have a summary page and can be repeated as a loop. initialize loads this
 * state. getNextPageUrl turns a left-nav page request or a button action into calls to the
 * forward, backward, loop, add, edit and cancel methods, and getReturnArray hands the changed
 * state back as a 14-entry list. Page order, LUW membership and summary pages all come from the
 * NavigationBO singleton.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseNavigator extends AbstractBO implements DcINavigator{
    
    /**
     * Read both by page id (page.get(currentPageId), page.get("ENSTI")) and through navigationBO
     * lookups; its values are cast to DriverPageCargo.
     */
    public Map page = null;
    /**
     * Keyed by page number with DriverPageCargo values, as is queuedPageQueue; a move puts the
     * page being left into one map and removes the page moved to from the other.
     */
    public Map visitedPageQueue = null;
    public Map queuedPageQueue = null;
    /**
     * Copy of queuedPageQueue taken just before an entry is removed. It is read only by
     * getNextActionPageId, when queuedPageQueue is empty. The clone casts require queuedPageQueue
     * to be a HashMap.
     */
    public Map tempQueuedPageQueue = null;
    /**
     * Page numbers of the LUW being repeated; Next at its last element ends a pass, and
     * getBackwardInLoopActionUrl returns to its first sorted entry.
     */
    public List loopPageNumbers = null;
    /**
     * While true, getNextActionUrl leaves a summary page's LUW as it is, and Next or Previous at
     * the loop's ends count passes instead of simply moving on.
     */
    public boolean loopStarted = false;
    /**
     * Set by Edit; like loopStarted it keeps getNextActionUrl from moving a summary's LUW into
     * visited, and it stops a pass from being counted.
     */
    public boolean editFlag = false;

    /**
     * Stays null until initialize runs, and every navigation method calls it, so initialize must
     * come first.
     */
    public NavigationBO navigationBO = null;
    public String previousPageId = null;
    public String currentPageId = null;
    public String nextPageId = null;

    /**
     * A pass is counted only while currentLoopCount is below maximumLoopCount; reaching the limit
     * ends the loop and resets both counters to zero.
     */
    public int currentLoopCount = 0;
    public int maximumLoopCount = 0;
    public String summaryPageId = null;

    /**
     * Scratch key list, rebuilt from a queue at the start of each method that uses it; removals
     * from it do not touch the maps.
     */
    private List pageKeys = null;
    private List visitedPageKeys = null;

    /**
     * Cleared when a move leaves the LUW that findLUWForDataCache accepts, on Cancel, and when a
     * loop ends; only whether it is null is reported, at index 11 of getReturnArray.
     */
    public Object storedObject = null;

    public Map returnObject = null;
    public DriverPageCargo currentPage = null;
    /**
     * Set only by getPreviousActionUrl. initialize does not reset it or driverErrorCode, so once
     * set both stay set for this instance.
     */
    public boolean driverError = false;
    public String driverErrorCode = "";

    /**
     * Intialize the Navigator with all required info
     *
     * @param page Map
     * @param visited Map
     * @param queue Map
     * @param loopPageNumbers List
     * @param loopStarted boolean
     * @param editFlag boolean
     * @param previousPageId String
     * @param currentPageId String
     * @param nextPageId String
     * @param summPageId String
     * @param currLoopCnt int
     * @param maxLoopCnt int
     * @param storedObject Object
     * @param currentPage DriverPageCargo
     */
    @Override
    public void initialize(Map page, Map visited, Map queue, List loopPageNumbers,
               boolean loopStarted, boolean editFlag, String previousPageId, String currentPageId,
               String nextPageId, String summPageId, int currLoopCnt, int maxLoopCnt, Object storedObject, DriverPageCargo currentPage) {

            // The maps and lists are assigned by reference, so the navigation methods change the
            // caller's structures in place as well as this object's fields.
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
            navigationBO = NavigationBO.getInstance();
    }

/**
 * Returns the URL of the all new request coming from Left Nav
 *
 * @param currentPageId String
 * @param requestedPageId String
 * @throws Exception
 * @return String
 */
    @Override
    public String getBackwardInLUWActionUrl(String currentPageId, String requestedPageId) throws Exception{
        log(7, "DriverBaseNavigator -> In getBackwardInLUWActionUrl()");
        // Keys of the pages behind; the loop treats the last key in this list as the most recent
        // page behind.
        pageKeys = navigationBO.getPageKeys(visitedPageQueue);
        if( currentPageId != null && !currentPageId.equalsIgnoreCase("") ){

            Long requestedPageNumber = navigationBO.getPageNumber(page, requestedPageId);

            previousPageId = currentPageId;

            // The page being left (unless it is a summary) goes ahead again, since the request
            // moves backward past it.
            if( !currentPage.isSummary() ){
                queuedPageQueue.put( currentPage.getPageNumber(), currentPage );
            }
            Long pageNumber;
            Long tmpPageNumber = (Long) pageKeys.get( pageKeys.size() - 1 );
            // Example: visited keys [10,20,30,40], requested 20. Pages 40 and 30 go back into
            // queuedPageQueue and leave pageKeys; the loop stops at 20, which becomes the current
            // page.
            while( tmpPageNumber.compareTo(requestedPageNumber) > 0 ){

                currentPage = (DriverPageCargo) visitedPageQueue.get(tmpPageNumber);

                // A summary page passed over keeps its place in visitedPageQueue; only its key is
                // dropped from pageKeys.
                if( !currentPage.isSummary() ){
                    queuedPageQueue.put( currentPage.getPageNumber()    , currentPage );
                    visitedPageQueue.remove(tmpPageNumber);
                 }

                pageKeys.remove( tmpPageNumber );
                // Some visited key must be at or below the requested number; otherwise pageKeys
                // empties and get(-1) throws IndexOutOfBoundsException.
                tmpPageNumber = (Long) pageKeys.get( pageKeys.size() - 1 );
                navigationBO.sortQueue( pageKeys );
            }

            pageNumber = (Long) pageKeys.get( pageKeys.size() - 1 );
            DriverPageCargo nextPage = (DriverPageCargo) visitedPageQueue.get( pageNumber );
            nextPage.setVisited( true );
            // The last page stepped over is put into queuedPageQueue again under the same key,
            // which just overwrites the earlier entry.
            if( currentPage != null && !currentPage.isSummary() )
                queuedPageQueue.put( currentPage.getPageNumber(), currentPage );

            currentPage = nextPage;

            // The target leaves visitedPageQueue because it is now the current page, not a page
            // behind.
            visitedPageQueue.remove(pageNumber);

            this.currentPageId = currentPage.getPageId();
            log(7, "DriverBaseNavigator -> Out getBackwardInLUWActionUrl()");
            return currentPage.getUrl();
    }

    // A null or empty currentPageId changes nothing and throws.
    throw new GenericRunTimeException("Current Page Cannot be null");
}

/**
 * Returns the URL of the all new request coming from Left Nav
 *
 * @param currentPageId String
 * @param requestedPageId String
 * @return String
 * @param leftNavRequest boolean
 * @throws Exception
 */
    @Override
    public String getForwardInLUWActionUrl(String currentPageId, String requestedPageId, boolean leftNavRequest)
                                                                                    throws Exception{
        log(7, "DriverBaseNavigator -> In getForwardInLUWActionUrl()");
        // Keys of the pages ahead; the first key in this list is treated as the next page.
        pageKeys = navigationBO.getPageKeys(queuedPageQueue);
        if( currentPageId != null && !currentPageId.equalsIgnoreCase("") ){

            Long requestedPageNumber = navigationBO.getPageNumber(page, requestedPageId);

            previousPageId = currentPageId;

            // Example: current 40, queued [50,60,70], requested 60. Page 40 goes into visited and
            // 50 becomes current. Key 60 is not below 60, so the loop stops, 50 goes into visited
            // and 60 is returned.
            while( ((Long) pageKeys.get(0)).compareTo(requestedPageNumber) < 0 ){
                // Each page stepped over passes through currentPage and ends in visitedPageQueue;
                // this line needs currentPage to be non-null.
                visitedPageQueue.put(currentPage.getPageNumber(), currentPage);
                Long pageNumber = (Long) pageKeys.get(0);
                currentPage = (DriverPageCargo)queuedPageQueue.get(pageNumber);
                // The snapshot is taken before the removal, so getNextActionPageId can still see
                // the page removed last.
                tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
                queuedPageQueue.remove(pageNumber);
                pageKeys.remove(pageNumber);
                navigationBO.sortQueue( pageKeys );
            }

            // The first remaining key is the requested page when it is queued. If every queued key
            // is below the requested number, the list empties and get(0) throws.
            Long pageNumber = (Long) pageKeys.get(0);
            DriverPageCargo nextPage = (DriverPageCargo) queuedPageQueue.get(pageNumber);
            nextPage.setVisited(true);

            if( currentPage != null )
                visitedPageQueue.put(currentPage.getPageNumber(), currentPage);

            currentPage = nextPage;

            tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
            queuedPageQueue.remove(pageNumber);

            this.currentPageId = currentPage.getPageId();
            log(7, "DriverBaseNavigator -> Out getForwardInLUWActionUrl()");
            return currentPage.getUrl();
    }

    throw new GenericRunTimeException("Current Page Cannot be null");
}

/**
 * Returns the URL for All Backward Navigation in Loop .. Will always be backward in a Loop
 *
 * @param currentPageId String
 * @param requestedPageId String
 * @throws Exception
 * @return String
 */
    @Override
    public String getBackwardInLoopActionUrl(String currentPageId, String requestedPageId) throws Exception{

        log(7, "DriverBaseNavigator -> In getBackwardInLoopActionUrl()");

        // Builds a separate list from loopPageNumbers, so the removals below leave the field's
        // list as it was.
        List newPageKeys = new ArrayList();
        int size = loopPageNumbers.size();

        for( int i=0; i<size; i++ )
            newPageKeys.add( loopPageNumbers.get(i) );

        newPageKeys = navigationBO.sortQueue(newPageKeys);
        // Removes the current page's number by value, so the walk covers only the other loop
        // pages.
        newPageKeys.remove( currentPage.getPageNumber() );

        if( currentPageId != null && !currentPageId.equalsIgnoreCase("") ){

            previousPageId = currentPageId;
            size = newPageKeys.size();
            // Steps back size-1 times, leaving one key. Example: loop [31,32,33] with current 33
            // leaves [31,32]. One step requeues 33 and takes 32 from visited; then 31 becomes the
            // target and 32 is requeued.
            if( size > 1 ){
                for( int i=0; i< (size-1); i++ ){

                    if( !currentPage.isSummary() )
                        queuedPageQueue.put( currentPage.getPageNumber(), currentPage );

                    Long pageNumber = (Long) newPageKeys.get( newPageKeys.size() - 1 );

                    // A loop page that is missing from visitedPageQueue leaves currentPage as it
                    // was, but its key is still dropped.
                    if( visitedPageQueue.get(pageNumber) != null )
                        currentPage = (DriverPageCargo) visitedPageQueue.get(pageNumber);

                    visitedPageQueue.remove( pageNumber );
                    newPageKeys.remove( pageNumber );
                    navigationBO.sortQueue( newPageKeys );
                }
            }

            // The destination is the single key left, the first in sorted order, whatever
            // requestedPageId names. It must be in visitedPageQueue, or setVisited throws
            // NullPointerException.
            Long pageNumber = (Long) newPageKeys.get( newPageKeys.size() - 1 );
            DriverPageCargo nextPage = (DriverPageCargo) visitedPageQueue.get(pageNumber);
            nextPage.setVisited( true );
            if( currentPage != null && !currentPage.isSummary())
                queuedPageQueue.put( currentPage.getPageNumber(), currentPage );

            currentPage = nextPage;

            visitedPageQueue.remove( pageNumber );

            this.currentPageId = currentPage.getPageId();
            log(7, "DriverBaseNavigator -> Out getBackwardInLoopActionUrl()");
            return currentPage.getUrl();
    }

    throw new GenericRunTimeException("Current Page Cannot be null");
}

/**
 * Returns the URL of the all new request coming from Previous Button
 *
 * @param currentPageId String
 * @throws Exception
 * @return String
 */
    @Override
    public String getPreviousActionUrl(String currentPageId) throws Exception{

        log(7, "DriverBaseNavigator -> In getPreviousActionUrl()");

        String nextPageUrl = null;
        boolean isSwapped = false;

        // Keys of the pages behind. The scans below remove entries from this key list only;
        // visitedPageQueue changes only once the target is chosen.
        visitedPageKeys = navigationBO.getPageKeys(visitedPageQueue);
        // The size of the current page's LUW decides the branch: the LUW logic applies only when
        // the LUW has more than one page.
        List LUWPages = navigationBO.getLUWPages(page, currentPage);
        int size = LUWPages.size();

        if( currentPageId != null && !currentPageId.equalsIgnoreCase("") ){

            DriverPageCargo nextPage = null;
            Long pageNumber = null;

            // Only a plain page (neither summary nor question) in a multi-page LUW takes this
            // branch.
            if( !currentPage.isSummary() && !currentPage.isQuestion() && size > 1 ){
                // On the first page of its LUW, Previous goes to that LUW's summary page when it
                // has one.
                if( navigationBO.isFirstElementOfLUW(visitedPageQueue, queuedPageQueue, currentPage) ){
                    DriverPageCargo summaryPage = navigationBO.getSummaryPage(page, currentPage);
                    if( summaryPage != null ){
                        pageNumber = summaryPage.getPageNumber();
                        nextPage = summaryPage;

                        // When no loop is running, the LUW's non-summary pages are taken out of
                        // queuedPageQueue and put into visitedPageQueue, so none of them is still
                        // ahead of the summary.
                        if( !loopStarted ){
                            log(7, "Swapping the LUW to visited because this is not looping right now");
                            isSwapped = true;

                            // Falls back to the LUW's page numbers from getLUW when no loop list
                            // was passed in.
                            if( loopPageNumbers == null )
                                loopPageNumbers = navigationBO.getLUW(page, currentPage);

                            int loopPageNumbersSize = loopPageNumbers.size();
                            for( int i=0; i<loopPageNumbersSize; i++ ){
                                // Looks up the page id from the number, then takes the cargo from
                                // the page map, not from either queue.
                                DriverPageCargo tmpCargo = (DriverPageCargo) page.get( navigationBO.getPageId(page, (Long) loopPageNumbers.get(i) ));
                                if( !tmpCargo.isSummary() ){
                                    tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
                                    queuedPageQueue.remove( tmpCargo.getPageNumber() );

                                    visitedPageQueue.put( tmpCargo.getPageNumber(), tmpCargo );
                                }
                            }

                            log(7, "Swapping the LUW -> Complete");
                        }
                    }else{
                        // With no summary page, scans back for the nearest earlier page that is
                        // neither summary nor question. One must exist, or the key list empties
                        // and get(-1) throws.
                        do{
                            pageNumber = (Long) visitedPageKeys.get( visitedPageKeys.size() - 1 );
                            nextPage = (DriverPageCargo) visitedPageQueue.get( pageNumber );
                            visitedPageKeys.remove( pageNumber );
                            log(7, "Loop 1 Next Page: " + nextPage);
                        }while( nextPage.isSummary() || nextPage.isQuestion() || nextPage.getPageNumber() >= currentPage.getPageNumber() );
                        // The do-while already excludes summaries, so this always looks for the
                        // summary of the earlier page's LUW. Landing on that summary ends any
                        // loop; if there is none, the earlier page itself is the target.
                        if( !nextPage.isSummary() ){
                            log(7, "Next Page is not summary .. trying to find summary page");
                            summaryPage = navigationBO.getSummaryPage(page, nextPage);
                            if( summaryPage != null ){
                                log(7, "Found the summary page .. ");
                                loopStarted = false;
                                nextPage = summaryPage;
                                pageNumber = summaryPage.getPageNumber();
                            }else{
                                log(7, "Scenario not coded");
                            }
                        }
                    }
                }else{
                    // Not on the first page: the target is the nearest earlier plain page.
                    // Example: current 25, visited keys [10,20,22,24] with 24 a question page; 24
                    // is skipped and 22 is chosen.
                    do{
                            pageNumber = (Long) visitedPageKeys.get( visitedPageKeys.size() - 1 );
                            nextPage = (DriverPageCargo) visitedPageQueue.get( pageNumber );
                            visitedPageKeys.remove( pageNumber );
                            log(7, "Loop 2 Next Page: " + nextPage);
                    }while( nextPage.isSummary() || nextPage.isQuestion() || nextPage.getPageNumber() >= currentPage.getPageNumber() );
                }
            }else{

                // Pops keys from the end until one is below the current page number. The loop also
                // stops on the last key, so pageNumber can still be at or above the current page.
                pageNumber = (Long) visitedPageKeys.get( visitedPageKeys.size() - 1 );
                visitedPageKeys.remove( pageNumber );

                while( pageNumber.compareTo(currentPage.getPageNumber()) >= 0 && visitedPageKeys.size() > 0 ){
                    pageNumber = (Long) visitedPageKeys.get( visitedPageKeys.size() - 1 );
                    visitedPageKeys.remove( pageNumber );
                }
                /**
                 * Put a logic so that if current page is ENGIS and user clicks backward
                 * no questions are asked, rather the ENSTI is presented
                 */
                if("ENGIS".equals(currentPageId)){
                	// ENSTI has to be in visitedPageQueue, because nextPage is read from that map
                	// and dereferenced below; adding it to visitedPageKeys changes only the local
                	// key list.
                	pageNumber = (( DriverPageCargo )page.get("ENSTI")).getPageNumber();
                	visitedPageKeys.add(pageNumber);
                }
                // The check is on the key just taken. It fires when no visited key below the
                // current page was found. The current URL is returned
                // unchanged, and the flag and code travel out at indexes 12 and 13 of
                // getReturnArray.
                if( !"ENGIS".equals(currentPageId) && pageNumber.compareTo(currentPage.getPageNumber()) >= 0 ){
                    log(7, "Throwing No More pages Validation");
                    driverError = true;
                    driverErrorCode = "20804";
                    log(7, "DriverBaseNavigator -> Out getPreviousActionUrl() with Validation");
                    // Returns before any state changes, so currentPage, both queues and both page
                    // ids stay as they were.
                    return currentPage.getUrl();
                }
                nextPage = (DriverPageCargo) visitedPageQueue.get( pageNumber );
                /**
                 * A back page that is neither summary nor question is reached by moving
                 * backward within its LUW, to its summary page when it has one.
                 */

                if( nextPage.isSummary() || nextPage.isQuestion() ){

                }else{
                    // Hands off to getBackwardInLUWActionUrl, which does its own queue bookkeeping
                    // and returns directly, skipping the tail below.
                    DriverPageCargo summaryPage = navigationBO.getSummaryPage(page, nextPage);
                    if( summaryPage != null ){
                        return getBackwardInLUWActionUrl(currentPage.getPageId(), summaryPage.getPageId());
                    }else{
                        return getBackwardInLUWActionUrl(currentPage.getPageId(), nextPage.getPageId());
                    }
                }
            }
            // storedObject is cleared when findLUWForDataCache rejects the pair of pages; that
            // clearing is what turns index 11 of getReturnArray to true.
            if( currentPage != null && nextPage != null )
                if( !navigationBO.findLUWForDataCache(currentPage, nextPage) )
                    storedObject = null;

            nextPageUrl = nextPage.getUrl();
            nextPage.setVisited(true);
            // After a swap the current page is kept out of queuedPageQueue, matching the LUW pages
            // the swap just put into visited.
            if( !isSwapped )
                queuedPageQueue.put( currentPage.getPageNumber(), currentPage );

            currentPage = nextPage;
            // The target leaves visitedPageQueue because it is now current; previousPageId is
            // updated only on this path, not on the error return.
            visitedPageQueue.remove( pageNumber );
            previousPageId = currentPageId;
            this.currentPageId = currentPage.getPageId();

            log(7, "DriverBaseNavigator -> Out getPreviousActionUrl()");
            return nextPageUrl;
        }
        throw new GenericRunTimeException("Current Page Id cannot be null");
    }
/**
 * Returns the URL of the all new request coming from Cancel Button
 *
 * @param currentPageId String
 * @throws Exception
 * @return String
 */
    public String getCancelActionUrl(String currentPageId) throws Exception{
        log(7, "DriverBaseNavigator -> In getCancelActionUrl()");
        String nextPageUrl = null;
        DriverPageCargo tmpPage = null;
        String tmpPageId = null;
        if( currentPageId != null && !currentPageId.equalsIgnoreCase("") ){

            DriverPageCargo summaryPage = null;

            // Cancel acts only when the current page's LUW has a summary page; otherwise it
            // returns null and changes nothing.
            summaryPage = navigationBO.getSummaryPage(page, currentPage);

            if( summaryPage != null ){

                // Every page of the active LUW goes into visitedPageQueue and out of
                // queuedPageQueue, so none of it is still ahead; the cargo comes from the page
                // map.
                List luwPageNumbers = navigationBO.getActiveLUW(visitedPageQueue, queuedPageQueue, currentPage);

                int size  = luwPageNumbers.size();
                for( int i=0; i<size; i++ ){
                    tmpPageId = navigationBO.getPageId(page, (Long) luwPageNumbers.get(i));
                    tmpPage = navigationBO.getPage(page, tmpPageId);
                    visitedPageQueue.put( tmpPage.getPageNumber(), tmpPage );
                    tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
                    queuedPageQueue.remove( tmpPage.getPageNumber() );
                }
                // Jumps straight to the summary. The summary is not removed from visitedPageQueue
                // and previousPageId is not updated here.
                currentPage = summaryPage;
                this.currentPageId = currentPage.getPageId();

                // Leaving through Cancel clears the cached object and ends any loop or edit.
                storedObject = null;

                loopStarted = false;
                editFlag = false;

                log(7, "Next page url - " + currentPage.getUrl());
                nextPageUrl = currentPage.getUrl();
            }

            log(7, "DriverBaseNavigator -> Out getCancelActionUrl()");
            return nextPageUrl;
        }

        throw new GenericRunTimeException("Current Page Id cannot be null");
    }

/**
 * Returns the URL of the all new request coming from Add Button
 *
 * @param currentPageId String
 * @return String
 * @throws Exception
 */
    @Override
    public String getAddActionUrl(String currentPageId) throws Exception{

        log(7, "DriverBaseNavigator -> In getAddActionUrl()");

        String nextPageUrl = null;

        // From a summary page, Add starts a new pass over the summary's LUW.
        if( currentPage.isSummary() ){

            // The loop list becomes the LUW's page numbers minus the summary's own number, removed
            // by value.
            loopPageNumbers = navigationBO.getLUW(page, currentPage);
            loopPageNumbers.remove( currentPage.getPageNumber() );

            int loopPageNumbersSize = loopPageNumbers.size();
            // Each non-summary loop page goes back into queuedPageQueue and out of
            // visitedPageQueue, so the pass walks it again.
            for( int i=0; i<loopPageNumbersSize; i++ ){
                DriverPageCargo tmpCargo = (DriverPageCargo) page.get( navigationBO.getPageId(page, (Long) loopPageNumbers.get(i) ));
                if( !tmpCargo.isSummary() ){
                    queuedPageQueue.put( tmpCargo.getPageNumber(), tmpCargo );
                    visitedPageQueue.remove( tmpCargo.getPageNumber() );
                }
            }
            // loopStarted is set before getNextActionUrl, whose summary step runs only when no
            // loop is active, so it will not move the requeued pages back into visited. The next
            // page is the first queued key.
            loopStarted = true;
            nextPageUrl = getNextActionUrl(currentPageId);
        }else{

            // Outside a summary, Add stays put on the first element; otherwise it goes back to the
            // loop's first page, which needs loopPageNumbers to be non-null.
            if( navigationBO.isFirstElement(visitedPageQueue, queuedPageQueue, currentPage) ){
                nextPageUrl = currentPage.getUrl();
            }else{
                String firstPageId = navigationBO.getPageId(page, (Long) loopPageNumbers.get(0));
                nextPageUrl = getBackwardInLoopActionUrl(currentPageId, firstPageId);
            }
        }

        log(7, "DriverBaseNavigator -> Out getAddActionUrl()");
        return nextPageUrl;

    }

/**
 * Returns the URL of the all new request coming from Edit Button
 *
 * @param currentPageId String
 * @return String
 * @throws Exception
 */
    public String getEditActionUrl(String currentPageId) throws Exception{
        log(7, "DriverBaseNavigator -> In getEditActionUrl()");
        log(7, "current Page: " + currentPage);
        if( currentPage.isSummary() ){
            // Uses the getActiveLUW overload that takes the page map, not the one Cancel uses with
            // both queues. Keys come from that list and values from the page map.
            List pagesInLuw = navigationBO.getActiveLUW(page, currentPage);
            log(7, "Array List: " + pagesInLuw);
            int size = pagesInLuw.size();
            for( int i=0; i<size; i++ ){
                queuedPageQueue.put(pagesInLuw.get(i), page.get( navigationBO.getPageId(page, (Long) pagesInLuw.get(i)) ));
                visitedPageQueue.remove( pagesInLuw.get(i) );
            }
            log(7, "Queue: " + queuedPageQueue);
            log(7, "Visited: " + visitedPageQueue);
            // editFlag is set before getNextActionUrl so that its summary step, which runs only
            // when editFlag is false, does not undo the requeue.
            editFlag = true;
        }else{
            log(7, "Exception in DriverBaseNavigator -> getEditActionUrl() -> Request is from a non-summary page");
            // A non-summary page changes nothing and throws.
            throw new GenericRunTimeException("Request from Edit coming from a non-summary page");
        }
        log(7, "DriverBaseNavigator -> Out getEditActionUrl()");
        return getNextActionUrl(currentPageId);
    }
/**
 * Returns the URL of the all new request coming from Next Button
 *
 * @param currentPageId String
 * @throws Exception
 * @return String
 */
    @Override
    public String getNextActionUrl(String currentPageId) throws Exception{

        log(7, "DriverBaseNavigator -> In getNextActionUrl()");
        String nextPageUrl = null;
        DriverPageCargo tmpPage = null;

        if( currentPageId != null && !currentPageId.equalsIgnoreCase("") ){

            // A summary reached outside a loop or edit sends its whole LUW into visitedPageQueue.
            // Example: summary 20 with LUW pages 20, 21, 22 and queued [21,22,30]; 21 and 22 move
            // to visited, leaving queued [30], so Next goes to 30.
            if( currentPage != null && currentPage.isSummary() && !loopStarted && !editFlag ){
                log(7, "Removing pages after Summary");
                List luwPages = navigationBO.getLUWPages(page, currentPage);
                int luwPageSize = luwPages.size();
                for( int i=0; i<luwPageSize; i++ ){
                    tmpPage = (DriverPageCargo) luwPages.get(i);
                    visitedPageQueue.put( tmpPage.getPageNumber(), tmpPage );
                    tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
                    queuedPageQueue.remove( tmpPage.getPageNumber() );
                }
            }

            // The next page is the first key of queuedPageQueue; an empty queue makes get(0)
            // throw.
            pageKeys = navigationBO.getPageKeys(queuedPageQueue);

            Long pageNumber = (Long) pageKeys.get(0);

            DriverPageCargo nextPage = (DriverPageCargo)queuedPageQueue.get(pageNumber);

            nextPageUrl = nextPage.getUrl();

            nextPage.setVisited( true );
            // With no current page there is nothing to put into visited and no cache check.
            if( currentPage != null ){

                visitedPageQueue.put(  currentPage.getPageNumber(), currentPage );

                if( !navigationBO.findLUWForDataCache(currentPage, nextPage) )
                    storedObject = null;
            }

            currentPage = nextPage;

            // The snapshot is taken before the removal, so getNextActionPageId can still find this
            // page if the queue is now empty.
            tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
            queuedPageQueue.remove( pageNumber );
            previousPageId = currentPageId;
            this.currentPageId = currentPage.getPageId();

            // On entering an LUW at its first page, its summary page is put into visitedPageQueue,
            // so the summary already counts as behind.
            if( navigationBO.isFirstElementOfLUW(visitedPageQueue, queuedPageQueue, currentPage) ){
                DriverPageCargo tmpSummaryPage = navigationBO.getSummaryPage(page, currentPage);

                if( tmpSummaryPage != null ){
                    visitedPageQueue.put( tmpSummaryPage.getPageNumber(), tmpSummaryPage );
                }
            }
            log(7, "DriverBaseNavigator -> Out getNextActionUrl()");
            return nextPageUrl;
        }
        throw new GenericRunTimeException("Current Page Cannot be null");
    }

    
    /**
     * Returns the URL of the all new request coming from Next Button
     *
     * @param currentPageId String
     * @throws Exception
     * @return String
     */
        public String getNextActionUrlLeftNav(String currentPageId) throws Exception{

            log(7, "DriverBaseNavigator -> In getNextActionUrl()");
            String nextPageUrl = null;
            DriverPageCargo tmpPage = null;
            // Same steps as getNextActionUrl except the summary step, so queued pages of a
            // summary's LUW stay ahead; getNextPageUrl uses it for a left-nav request for the
            // first queued page.
            if( currentPageId != null && !currentPageId.equalsIgnoreCase("") ){

                pageKeys = navigationBO.getPageKeys(queuedPageQueue);

                Long pageNumber = (Long) pageKeys.get(0);

                DriverPageCargo nextPage = (DriverPageCargo)queuedPageQueue.get(pageNumber);

                nextPageUrl = nextPage.getUrl();

                nextPage.setVisited( true );
                if( currentPage != null ){

                    visitedPageQueue.put(  currentPage.getPageNumber(), currentPage );

                    if( !navigationBO.findLUWForDataCache(currentPage, nextPage) )
                        storedObject = null;
                }

                currentPage = nextPage;

                tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
                queuedPageQueue.remove( pageNumber );
                previousPageId = currentPageId;
                this.currentPageId = currentPage.getPageId();

                if( navigationBO.isFirstElementOfLUW(visitedPageQueue, queuedPageQueue, currentPage) ){
                    DriverPageCargo tmpSummaryPage = navigationBO.getSummaryPage(page, currentPage);

                    if( tmpSummaryPage != null ){
                        visitedPageQueue.put( tmpSummaryPage.getPageNumber(), tmpSummaryPage );
                    }
                }
                log(7, "DriverBaseNavigator -> Out getNextActionUrl()");
                return nextPageUrl;
            }
            throw new GenericRunTimeException("Current Page Cannot be null");
        }

    /**
 * Returns the URL of the page with the requested Page Id
 *
 * @param requestedPageId
 * @param actionId
 * @param leftNavRequest
 * @throws Exception
 * @return List
 */
    @Override
    public List getNextPageUrl(String actionId, String requestedPageId, boolean leftNavRequest)
                                                                                        throws Exception{
        log(7, "DriverBaseNavigator -> In getNextPageUrl()");
        log(7, "Action Id: " + actionId + " Requested Page Id: " + requestedPageId );

        // The result of this method is getReturnArray, not nextPageUrl; the caller reads the new
        // page from currentPage at index 3.
        String nextPageUrl = new String();

        /**
         * This code handles when page comes from left nav.
        */
        if( requestedPageId != null && actionId == null ){

            // Rebuilds currentPage from the currentPageId field when it was not passed in; an
            // unknown id throws.
            if( currentPage == null && currentPageId != null ){
                currentPage = (DriverPageCargo) page.get(currentPageId);
                if( currentPage == null )
                    throw new GenericRunTimeException("Current Page is Null. Cannot proceed");
            }

            // For a page in neither queue, its whole LUW is split around the current page number.
            // Example: current 15, LUW pages 12, 18 and summary 19; 12 and 19 go to visited and 18
            // goes to queued.
            if( ( !navigationBO.inQueue( queuedPageQueue, requestedPageId) )
                    && (!navigationBO.inQueue( visitedPageQueue, requestedPageId)) ){

                 log(7, "Page not found in Queue + Visited .. Adding");
                 log(7, "Current Page: " + currentPage);
                 DriverPageCargo tmpPage = navigationBO.getPage(page, requestedPageId);
                 DriverPageCargo tmpPage2 = null;
                 if( tmpPage != null ){

                     List tmpPages = navigationBO.getLUWPages(page, tmpPage);
                     boolean addToLoop = false;
                     // The LUW's pages join loopPageNumbers only if the current page is in that
                     // LUW; add appends without checking, so a number already in the list appears
                     // twice.
                     if( navigationBO.isPageNumberInPageList(tmpPages, currentPage.getPageNumber()) )
                         addToLoop = true;

                     if( tmpPages != null && tmpPages.size() > 0 ){
                         int tmpPagesSize = tmpPages.size();
                         for( int i = 0; i < tmpPagesSize; i++ ){
                             tmpPage2 = (DriverPageCargo) tmpPages.get(i);
                             if( tmpPage2.isSummary() ){
                                log(7, "In Visited: " + tmpPage2);
                                visitedPageQueue.put( tmpPage2.getPageNumber(), tmpPage2 );
                             }else{
                                 if( tmpPage2.getPageNumber() > currentPage.getPageNumber() ){
                                    log(7, "In Queue: " + tmpPage2);
                                    queuedPageQueue.put( tmpPage2.getPageNumber(), tmpPage2 );
                                    visitedPageQueue.remove( tmpPage2.getPageNumber() );

                                    if( addToLoop && loopPageNumbers != null )
                                        loopPageNumbers.add( tmpPage2.getPageNumber() );
                                 }else{
                                    log(7, "In Visited: " + tmpPage2);
                                    visitedPageQueue.put( tmpPage2.getPageNumber(), tmpPage2 );
                                    tempQueuedPageQueue = (HashMap) ((HashMap) queuedPageQueue).clone();
                                    queuedPageQueue.remove(tmpPage2.getPageNumber());
                                    if( addToLoop && loopPageNumbers != null )
                                        loopPageNumbers.add( tmpPage2.getPageNumber() );
                                 }
                             }
                         }
                 }
                 }
             }
            // A queued request is either the first queued page, reached by a plain next step, or
            // must lie in the current LUW, reached by getForwardInLUWActionUrl.
            if( navigationBO.inQueue( queuedPageQueue, requestedPageId ) ){
                if( navigationBO.isFirstElement(queuedPageQueue, requestedPageId) &&
                                    (actionId == null || "".equalsIgnoreCase( actionId ) ) ){
                    requestedPageId = null;
                    nextPageUrl = getNextActionUrlLeftNav( currentPageId );
                }else if(navigationBO.isFirstElement(queuedPageQueue, requestedPageId)){
                    requestedPageId = null;
                    actionId = "Next";
                }else{
                    if(!navigationBO.isPageInLUW( page, navigationBO.getPage(page, requestedPageId) ))
                        throw new GenericRunTimeException("Request for a page that is in Queued Pages Queue, but not in the current LUW");
                    actionId = null;
                    nextPageUrl = getForwardInLUWActionUrl(currentPageId,requestedPageId, leftNavRequest);
                }
            }else if( navigationBO.inQueue(visitedPageQueue, requestedPageId) ){
                if(!navigationBO.isPageInLUW( page, navigationBO.getPage(page, requestedPageId) ))
                        throw new GenericRunTimeException("Request for a page that is in Visited Pages Queue, but not in the current LUW");
                actionId = null;
                nextPageUrl = getBackwardInLUWActionUrl(currentPageId,requestedPageId);
            }else{
                // Still in neither queue: the page is put into visited, and if it has a summary
                // page the navigator jumps to that summary. Here currentPageId is the field, since
                // this method has no parameter of that name.
                DriverPageCargo tmpPage = navigationBO.getPage(page, requestedPageId);
                if(tmpPage!=null){
                    visitedPageQueue.put(tmpPage.getPageNumber(), tmpPage);
                 DriverPageCargo tmpSumPage = navigationBO.getSummaryPage(page, tmpPage);
                 if( tmpSumPage != null ){
                     visitedPageQueue.put(currentPage.getPageNumber(), currentPage);
                     previousPageId = currentPageId;
                     currentPageId = tmpSumPage.getPageId();
                     currentPage = tmpSumPage;
                     nextPageUrl = tmpSumPage.getUrl();
                 }
            }}
        }

        // Actions match case-insensitively; an unknown action leaves the state as it is.
        if( actionId != null ){

             if( actionId.equalsIgnoreCase("Next") ){

                 log(7, "Navigation-> LoopStarted:"+loopStarted+";LoopPageNumbers:"+loopPageNumbers
                        +";LoopCount:"+currentLoopCount+";MaxLoop:"+maximumLoopCount );
                 // Uses the currentPageId field to find the current number and checks whether it
                 // is the loop's last element.
                 if( loopStarted && (navigationBO.isLastElement( loopPageNumbers,
                       ((DriverPageCargo)page.get(currentPageId)).getPageNumber() ) ) ){

                     // Example: maximum 3, count 1 at the loop's last page: count becomes 2 and
                     // the loop restarts. At count 3 the next Next ends the loop.
                     if( currentLoopCount < maximumLoopCount && !editFlag ){
                         currentLoopCount++;

                         // Restarting needs the loop's first page in visitedPageQueue; a one-page
                         // loop just stays on the current page.
                         if(loopPageNumbers.size() > 1)
                            nextPageUrl = getBackwardInLoopActionUrl(currentPageId, ((DriverPageCargo) visitedPageQueue.get(loopPageNumbers.get(0))).getPageId() ) ;
                         else
                             nextPageUrl = currentPage.getUrl();
                     }else{
                         // Ending the loop resets the counters and the cache before moving on
                         // normally.
                         loopStarted = false;
                         currentLoopCount = 0;
                         maximumLoopCount = 0;
                         storedObject = null;
                         nextPageUrl = getNextActionUrl(currentPageId);
                     }
                 }else{
                     nextPageUrl = getNextActionUrl(currentPageId);
                 }

             }else if( actionId.equalsIgnoreCase("Previous") ){

                 // Previous at the loop's first page counts a pass or ends the loop, then always
                 // moves back through getPreviousActionUrl.
                 if( loopStarted && (navigationBO.isFirstElement( loopPageNumbers,
                   ((DriverPageCargo)page.get(currentPageId)).getPageNumber() )) ){

                     if( currentLoopCount < maximumLoopCount && !editFlag ){
                         currentLoopCount++;
                     }else{
                         loopStarted = false;
                         currentLoopCount = 0;
                         maximumLoopCount = 0;
                         storedObject = null;
                     }
                 }
                 nextPageUrl = getPreviousActionUrl(currentPageId);

             }else if( actionId.equalsIgnoreCase("Cancel") ){
                log(7, "CANCEL BUTTON PRESSED");
                nextPageUrl = getCancelActionUrl(currentPageId);

             }else if( actionId.equalsIgnoreCase("AddWithArrow") ){

                 // The pass is counted before the add call, which needs the pages listed in
                 // loopPageNumbers.
                 currentLoopCount++;
                 nextPageUrl = getAddActionUrl(currentPageId);
            }else if("AddActivity".equalsIgnoreCase(actionId) || "AddChildCare".equalsIgnoreCase(actionId) ){

                 currentLoopCount++;
                 nextPageUrl = getAddActionUrl(currentPageId, actionId);

            }else if( actionId.equalsIgnoreCase("Delete") ){

                 // Delete, and below VCRPrevious, VCRNext, Submit and Search, keep the current
                 // page and leave all navigation state unchanged.
                 nextPageUrl = currentPage.getUrl();

            }else if( actionId.equalsIgnoreCase("Edit") ){

                 // Edit acts only when no page id came with the request.
                 if( requestedPageId == null ){
                    editFlag = true;
                    nextPageUrl = getEditActionUrl(currentPageId);
                 }

            }else if( actionId.equalsIgnoreCase("VCRPrevious") ){
                 nextPageUrl = currentPage.getUrl();
            }else if( actionId.equalsIgnoreCase("VCRNext") ){
                 nextPageUrl = currentPage.getUrl();
            }else if( actionId.equalsIgnoreCase("Submit") ){
                nextPageUrl = currentPage.getUrl();
            }else if( actionId.equalsIgnoreCase("Search") ){
                nextPageUrl = currentPage.getUrl();
            }
        }

        log(7, "DriverBaseNavigator -> Out getNextPageUrl()");
        return getReturnArray();
    }

/**
 * Return the Array list of objects to be given back to Abstract Navigator
 *
 * @return List
 */
    private List getReturnArray() {
       // The positions are fixed, and callers read values by index: 0–1 queues, 2 loop list, 3
       // current page, 4–6 page ids, 7–8 flags, 9–10 counters.
       ArrayList retObject = new ArrayList(14);
       retObject.add(0, visitedPageQueue);
       retObject.add(1, queuedPageQueue);
       retObject.add(2, loopPageNumbers);
       retObject.add(3, currentPage);
       retObject.add(4, previousPageId);
       retObject.add(5, currentPageId);
       retObject.add(6, summaryPageId);
       retObject.add(7, new Boolean(loopStarted));
       retObject.add(8, new Boolean(editFlag));
       retObject.add(9, Integer.valueOf(currentLoopCount));
       retObject.add(10, Integer.valueOf(maximumLoopCount));
       // Index 11 is true when storedObject is null, so only the fact of clearing goes back, not
       // the object.
       if( storedObject == null )
            retObject.add(11, new Boolean(true));
       else
            retObject.add(11, new Boolean(false));
       // Index 12 carries driverError and index 13 its code, which is "" unless
       // getPreviousActionUrl set one.
       if( driverError )
           retObject.add(12, new Boolean(true));
       else
           retObject.add(12, new Boolean(false));
       retObject.add(13, driverErrorCode);
       return retObject;
    }

/**
 * Returns the Page Id of the next page on the Queued Pages Queue
 *
 * @param currentPageId
 * @throws Exception
 * @return  String
 */
   @Override
   public String getNextActionPageId( String currentPageId ) throws Exception{
        String nextPageId = null;
        DriverPageCargo nextPage = null;
        if( currentPageId != null && !currentPageId.equalsIgnoreCase("")){
            // Only peeks: neither map changes. When the queue is empty, the snapshot taken before
            // the last removal gives back the page just moved to; tempQueuedPageQueue must have
            // been filled by a navigation method first.
            if( queuedPageQueue.size() == 0 ){
                pageKeys = navigationBO.getPageKeys(tempQueuedPageQueue);
                Long pageNumber = (Long) pageKeys.get(0);
                nextPage = (DriverPageCargo) tempQueuedPageQueue.get(pageNumber);
            }else{
                pageKeys = navigationBO.getPageKeys(queuedPageQueue);
                Long pageNumber = (Long) pageKeys.get(0);
                nextPage = (DriverPageCargo)queuedPageQueue.get(pageNumber);
            }
            nextPageId = nextPage.getPageId();
            return nextPageId;
        }

        throw new GenericRunTimeException("Current Page Cannot be null");
    }

/**
 * Returns the URL of the all new request coming from Add Button
 *
 * @param currentPageId
 * @param action
 * @throws Exception
 * @return String
 */
    public String getAddActionUrl(String currentPageId, String action) throws Exception{

        log(7, "DriverBaseNavigator -> In getAddActionUrl()");

        String nextPageUrl = null;

            // No summary check here; the loop becomes the current page's LUW minus its own number.
            loopPageNumbers = navigationBO.getLUW(page, currentPage);
            loopPageNumbers.remove( currentPage.getPageNumber() );
            // The action picks a base page: DCASH for AddActivity, DCCCN otherwise.
            String basePage = "DCCCN";
            if( "AddActivity".equals(action) ){
                basePage = "DCASH";
            }

            int loopPageNumbersSize = loopPageNumbers.size();
            for( int i=0; i<loopPageNumbersSize; i++ ){
                DriverPageCargo tmpCargo = (DriverPageCargo) page.get( navigationBO.getPageId(page, (Long) loopPageNumbers.get(i) ));
                // Among the loop pages only the base page goes ahead into queuedPageQueue; every
                // other loop page goes to visitedPageQueue, so this pass visits just that one
                // page.
                if( !tmpCargo.isSummary() && basePage.equals(tmpCargo.getPageId()) ){
                    queuedPageQueue.put( tmpCargo.getPageNumber(), tmpCargo );
                    visitedPageQueue.remove( tmpCargo.getPageNumber() );
                }else{
                    visitedPageQueue.put( tmpCargo.getPageNumber(), tmpCargo );
                    queuedPageQueue.remove( tmpCargo.getPageNumber() );
                }
            }
            // The loop is marked started before getNextActionUrl for the same reason as in the
            // one-argument add.
            loopStarted = true;
            nextPageUrl = getNextActionUrl(currentPageId);
            return nextPageUrl;
        }
 }
