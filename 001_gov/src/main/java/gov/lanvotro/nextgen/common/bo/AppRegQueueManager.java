/*
 * Builds the page queue for case mode AR, restoring it from a stored driver queue when one exists
 * for the application number and otherwise generating it from the required AR pages. A stored
 * queue supplies two pipe-separated page-id lists: the visited list fills the visited map, and the
 * queued list fills the queue, except that summary pages and pages already visited go to visited.
 * The DCIIS page is then removed from the queue, and an empty stored queued list leaves the
 * returned queue empty. As in AppMaintenanceQueueManager, the three maps come back in one array,
 * and they are instance fields that carry over between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class AppRegQueueManager extends AbstractBO implements IQueueManager{
	
	Map page = new HashMap();
	Map visited = new HashMap();
	Map queue = new HashMap();

   	/**
   	 * All three slots are reassigned on every call that completes, unlike the AM version, which
   	 * fills them only in its AM branch.
   	 */
   	Map [] returnObject = new HashMap[3];
	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
 
   	
    /**
     * <p>Initialize the queue manager</p>
     * @return page, queue and visited maps
     * @throws Exception 
     */
    @Override
    public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode) 
    throws Exception {
    	
    	DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
        DcDriverQueueCargo[] newCargos = null;
        DcDriverQueueCollection newColl = new DcDriverQueueCollection();
        boolean storedQueue = false;
        String pageList = null;
        StringTokenizer st = null;
        String pageId = null;
    	DriverPageCargo tmpCargo = null; 
      Iterator it = null;
      boolean emptyQueueException = false;
    	try{
        	//  all pages mapped
              page = PageListManager.getPage();
              
      		   // The lookup runs only for AR mode with a non-blank app number; any other case
      		   // falls through to regeneration because storedQueue stays false. A null caseMode
      		   // throws here, and that exception is rethrown unchanged.
      		   if (caseMode.equalsIgnoreCase("AR") && appNumber != null && !appNumber.equalsIgnoreCase("")){

      		    	newCargo = new DcDriverQueueCargo();
                    newCargos = null;
                    newColl = new DcDriverQueueCollection();
                    
                    //Search for existing queue
                    newCargo.setAppNum(appNumber);
                    newColl.clear();
                    newColl.setCargo(newCargo);
                    newCargos = (DcDriverQueueCargo[])newColl.select("findByAppNum");
                 
                    // When several stored rows share the app number, only the first one is used.
                    if ((newCargos != null) && (newCargos.length > 0))
                    {
                        newCargo  = newCargos[0];
                        storedQueue = true;

                        
                        //  Retrieve list of visited Page names from Visited page string var
                        pageList = newCargo.getVisitedPageList();
                        // Ids that are not in the page map are skipped. Example: a visited list
                        // "AR1|AR2" yields the tokens AR1 and AR2, and each is marked visited and
                        // stored under its page number.
                        st = getTokens(pageList == null ? "" : pageList);
                        
                        while(st.hasMoreTokens()){
                        	pageId = st.nextToken();
                        	if (page.get(pageId) != null){
                        		tmpCargo = (DriverPageCargo)page.get(pageId);
                        		tmpCargo.setVisited(true); 
                        	  	visited.put(tmpCargo.getPageNumber(), tmpCargo);
                        	}
                        }
                        
                        //  Retrieve queued pages from QueuedPage String var
                        pageList = null;
                        st = null;
                        pageList = newCargo.getQueuedPageList();
                        // A null or blank queued list only sets a flag here. The flag later swaps
                        // in a new empty queue after the DCIIS removal, and the visited pages
                        // already loaded are kept.
                        if(pageList == null || (pageList != null && pageList.trim().equalsIgnoreCase(""))){
                        	emptyQueueException = true;
                        }else{
                            st = getTokens(pageList);
                            
                            while(st.hasMoreTokens()){
                            	pageId = st.nextToken();
                            	if (page.get(pageId) != null){
                            		tmpCargo = (DriverPageCargo)page.get(pageId);
                            		tmpCargo.setVisited(false);
                       	  			if (!tmpCargo.isSummary()){
                											  queue.put(tmpCargo.getPageNumber(), tmpCargo);
                									  }else{
                											  visited.put(tmpCargo.getPageNumber(), tmpCargo);
                									  }
                            		
                            		//  just in case it appears in queue and visited list
                    						//  this one will remove from queue
                    						  if (visited.get(tmpCargo.getPageNumber()) != null){
                    							  // Example: with AR2 already visited and a queued
                    							  // list "AR3|AR2", AR3 stays queued, while AR2 is put
                    							  // in the queue and then removed here. Its visited
                    							  // flag has still been set to false above.
                    							  queue.remove(tmpCargo.getPageNumber());
                    						  }
                            	}
                            }
                        }
                        
                        
                        //  NULL OUT //
                        pageList = null;
                        storedQueue = true;
                    }//  END EXISTING QUEUE STUFF ********
              }
              
              //*  if Queue was not stored, then regenerate queue with all qualifying pages
              if(!storedQueue){
				  
				  // Uses the same rule as the AM manager, but for ids starting with AR; it also
				  // runs when the app number matched no stored row.
				  it = page.keySet().iterator();
				  
				  //  Go through the AR pages: required pages are queued, required summary pages are marked visited
				  while(it.hasNext()){
					  pageId = (String)it.next();
					  
					  if ((pageId.startsWith("AR"))){
	  						tmpCargo = (DriverPageCargo)page.get(pageId);
	  						
	  						if (tmpCargo.isRequiredPage()){
	  							  if (!tmpCargo.isSummary()){
	  								  queue.put(tmpCargo.getPageNumber(), tmpCargo);
	  							  }else{
	  								  visited.put(tmpCargo.getPageNumber(), tmpCargo);
	  							  }
	  						}
	  					}
				  }
			  }
              //  now remove the DCIIS page from the queue
              queue.remove(((DriverPageCargo)page.get("DCIIS")).getPageNumber());
              
              // The new empty map replaces the queue field itself, so later calls on this instance
              // also start from an empty queue.
              if(emptyQueueException){
            	  queue = new HashMap();
            	  emptyQueueException = false;
              }
              
                    returnObject[0] = page;
                    returnObject[1] = queue;
                    returnObject[2] = visited;
              
    			
    			return returnObject;
    	}catch(Exception e){
    		// Logging happens only when level 7 is enabled; the exception is rethrown as is, not
    		// wrapped in GenericRunTimeException.
    		if(getLogger().isLoggable(this, 7)) {
		log(7,"Exception in initializeQueue()");
    		}
    		throw e;
    	}
    }
    
    private StringTokenizer getTokens(String pageList) throws Exception{
    	// A null list throws NullPointerException in StringTokenizer, so callers pass a non-null
    	// list.
    	StringTokenizer returnSt = new StringTokenizer(pageList, "|");
    	return returnSt;
    }
    
    /**
     * Asks the service factory for a new logger only when the field is null, so a null field is
     * refilled on demand.
     */
    protected ILog getLogger() {
		if(logger==null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}
}
