/*
 * Builds the starting page queue for case mode AM. From the full page map it queues each required
 * non-summary page whose id starts with AM, marks required summary pages as visited, and then
 * takes the DCIIS page off the queue. The page, queue and visited maps come back in that order in
 * a three-slot array. The maps and the array are instance fields, so repeated calls on one
 * instance add to the entries already there.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AppMaintenanceQueueManager extends AbstractBO implements IQueueManager{
	
	Map page = new HashMap();
	Map visited = new HashMap();
	Map queue = new HashMap();

   	/**
   	 * Filled only inside the AM branch; for any other mode or a null case number, a fresh instance
   	 * returns all three slots null.
   	 */
   	Map [] returnObject = new HashMap[3];
    /**
     * <p>Initialize the queue manager</p>
     * @return page, queue and visited maps
     * @throws Exception 
     */
    @Override
    public Map[] initializeQueue(Map request, User user, String appNumber, Long caseNumber, String caseMode) 
    throws Exception {
    	String pageId = null;
    	DriverPageCargo tmpCargo = null; 
    	Iterator it = null;
    	try{
        	
        	//  all pages mapped
              page = PageListManager.getPage();
              
              // A null caseMode throws here and is wrapped like any other failure.
              if (caseMode.equalsIgnoreCase("AM") && caseNumber != null){
              
      				  it = page.keySet().iterator();
      				  log(7,"Iterator: " +it);
      				  
      				  //  Go through the AM pages: required pages are queued, required summary pages are marked visited
      				  while(it.hasNext()){
      					  pageId = (String)it.next();
      					  log(7,"PageId: " +pageId + " Object: " + page.get(pageId));
      					  
      					  if ((pageId.startsWith("AM"))){
      	  						tmpCargo = (DriverPageCargo)page.get(pageId);
      	  						
      	  						if (tmpCargo.isRequiredPage()){
      	  							  if (!tmpCargo.isSummary()){
      	  								  // Both maps are keyed by page number, so two pages
      	  								  // sharing a number keep only the last one seen.
      	  								  queue.put(tmpCargo.getPageNumber(), tmpCargo);
      	  							  }else{
      	  								  visited.put(tmpCargo.getPageNumber(), tmpCargo);
      	  							  }
      	  						}
      	  					}
      				  }
      				  
      				  //  now remove the DCIIS page from the queue
      				  queue.remove(((DriverPageCargo)page.get("DCIIS")).getPageNumber());
              
                    returnObject[0] = page;
                    returnObject[1] = queue;
                    returnObject[2] = visited;
                }
              
    			return returnObject;
    	}catch(Exception e){
    		log(7,"Exception in initializeQueue()");
    		// Any exception, including one from a page map without a DCIIS entry, is rethrown as
    		// GenericRunTimeException with the original as its cause.
    		throw new GenericRunTimeException (e.getMessage(), e);
    	}
    }
}
