/*
 * Builds the page queue for a case. It loads the page map, then takes one of two paths: it
 * restores queued and visited pages from a saved queue row, or, when no row exists, it queues the
 * pages mapped to the columns flagged Y in the app's category status row. Pages are keyed by page
 * number, in queue for pages still to show and in visited for visited or summary pages. The three
 * maps come back in one array, and the Y-flagged column names are also put on the request. The
 * maps are instance fields, so an instance reused across calls keeps entries from earlier calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmcPageMappingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1038RmcCatStatCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmcPageMappingCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1038RmcCatStatCollection;
import gov.lanvotro.nextgen.common.util.JSONConverter;
import gov.lanvotro.nextgen.common.util.NavigationBO;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONObject;

public class RmcQueueManager extends AbstractBO implements IQueueManager

{
	
	/**
	 * Maps page id to DriverPageCargo and is replaced from PageListManager on each initializeQueue
	 * call. queue and visited below are never cleared by this class.
	 */
	Map page = new HashMap();
  	Map visited = new HashMap();
  	Map queue = new HashMap();
  	List pagesToBeRemoved = new ArrayList();
  	/**
  	 * The same array is returned by every initializeQueue call: index 0 holds the page map, 1 the
  	 * queue and 2 the visited map.
  	 */
  	Map[] returnObject = new HashMap[3];
  	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class); // NO I18N
  	public NavigationBO navigationBO=null;
  	
	public RmcQueueManager()
	{
		
	}
	
	
	
	/**
	 * Ids read from stored lists look up page by page id, but entries go into queue and visited
	 * keyed by page number. Example: a visited list "A|B" and a queued list "C|D", where D is a
	 * summary page, give visited A, B and D and queue C.
	 */
	@Override
	public Map[] initializeQueue(Map request, User user,String rmcAppNumber,Long caseNumber,String caseMode) throws Exception
    {    	
    	DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
		DcDriverQueueCargo[] newCargos = null;
		DcDriverQueueCollection newColl = new DcDriverQueueCollection();
    	String caseAction = (String)request.get("caseAction"); // NO I18N
    	boolean storedQueue = false;
    	String pageList = null;
    	StringTokenizer st = null;
    	String pageId = null;
    	DriverPageCargo tmpCargo = null;
    	Iterator it = null;
    	boolean emptyQueueException = false;
      
     
       try
       {
			
			/***********************************************************************************************
			/* Step 1: Get the page information
			/**********************************************************************************************/
			
			page = PageListManager.getPage();
			
			
				/********************************************************************************************
				/* Step 2: Do the necessary object instantiations
				/*******************************************************************************************/
				
				newCargo = new DcDriverQueueCargo();
				newCargos = null;
				newColl = new DcDriverQueueCollection();
				
				// These three values are the lookup criteria for the stored-queue query below.
				newCargo.setCaseNum(caseNumber);
				newCargo.setCaseModeCd(caseMode);
				newCargo.setRmcAppNum(rmcAppNumber);
				
				
				newColl.clear();
				newColl.setCargo(newCargo);
				// Find the stored queue by case number, case mode and RMC app number
				newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNumAndCaseModeAndRmcAppNum");	// NO I18N
			
				if (newCargos != null && newCargos.length > 0)
				{
					// Only the first returned row is used.
					newCargo = newCargos[0];
					storedQueue = true;
					pageList = newCargo.getVisitedPageList();
					// A null visited list counts as empty. Ids not found in the page map are
					// skipped.
					st = getTokens(pageList == null ? "" : pageList);
					
					while (st.hasMoreTokens()) 
				  	{
				  		pageId = st.nextToken();
				  		if ((page.get(pageId)) != null) 
				  		{
							
				  			tmpCargo = (DriverPageCargo)(page.get(pageId));
				  			// The flag is set on the object held inside page, so returnObject[0]
				  			// carries it too.
				  			tmpCargo.setVisited(true);		// Update with what's stored from the last visit			  			
				  			visited.put(tmpCargo.getPageNumber(), tmpCargo);
			  			}
			  		}
				  	
				  	pageList = null;
				  	st = null;
					
					// Ids that appear in both stored lists end up with visited false, because this
					// loop runs after the visited loop and works on the same objects.
					pageList = newCargo.getQueuedPageList();
				 																
					//  If the stored queued page list is null or blank, flag an empty queue
					
					if (!(pageList == null || (pageList != null && (pageList.trim()).equalsIgnoreCase("")))) 	// NO I18N
					{	
				  		st = getTokens(pageList);
				  		while (st.hasMoreTokens()) 
				  		{
				  			pageId = st.nextToken();
				  			if ((page.get(pageId)) != null) 
				  			{
				  				tmpCargo = (DriverPageCargo)(page.get(pageId));
				  				tmpCargo.setVisited(false);						
				  				// Summary pages from the queued list are filed under visited
				  				// rather than queue.
				  				if (tmpCargo.isSummary() == false) 
				  				{
				  					queue.put(tmpCargo.getPageNumber(), tmpCargo);
				  				}
				  				else 
				  				{
				  					visited.put(tmpCargo.getPageNumber(), tmpCargo);
				  				}
				  				
							}		
						}  
					}
					else
					{
						emptyQueueException = true;
					}
				  	
					pageList = null;
					storedQueue = true; 	
				}
				
				
			
			// No stored row was found, so the queue is derived from the page mapping for the
			// changed columns instead; only summary pages are added to visited here.
			if(!storedQueue)
			{
				RmcPageMappingCargo changedPageCargo[] = getChangedPageCargoList(rmcAppNumber);
				
				if(changedPageCargo != null)
				{
					
				 	for(RmcPageMappingCargo rmcMappingcargo : changedPageCargo)
				 	{
						 
						// Each mapping row's page id is used without a null check, so every mapped
						// id is expected to be present in page.
						tmpCargo = (DriverPageCargo)(page.get(rmcMappingcargo.getPageId()));
						
						 
				 		tmpCargo.setVisited(false);						
			  			if (tmpCargo.isSummary() == false) 
			  			{
			  				queue.put(tmpCargo.getPageNumber(), tmpCargo);
			  			}
			  			else 
			  			{
			  				visited.put(tmpCargo.getPageNumber(), tmpCargo);
			  			}
			  			
					}
			  	}
			  	
			   } 
			// Runs on both paths and stores a map of column name to true for every Y-flagged
			// column. The map is empty when there is no row, no flag, or a lookup failure.
			request.put("SSP_RMB_QUESTION_MAP",addRMCChangedColumnNamesInSession(rmcAppNumber));
               returnObject[0] = page;
               returnObject[1] = queue;
               returnObject[2] = visited;
    	    return returnObject;		   
     	}
       catch (Exception e)
       {
            // Logs only when level 7 is loggable, then rethrows the original exception so callers
            // see it unchanged.
            if(this.getLogger().isLoggable(this,7)) 
			log(7,"Exception in initializeQueue() of RmcQueueManager.java"); // NO I18N
    		throw e;
       }
    }
    
    
    /**
     * Splits on '|'. StringTokenizer drops empty tokens, so "A||B" yields A and B, and "" yields
     * nothing.
     */
    private StringTokenizer getTokens(String pageList) throws Exception
   	{
   		StringTokenizer returnSt = null;
   		
		returnSt = new StringTokenizer(pageList, "|"); // NO I18N
   		
		return returnSt;
   	}

	/**
	 * Selects category status rows by app number. Any exception is logged and swallowed and null
	 * is returned, which callers treat the same as no rows.
	 */
	public T1038RmcCatStatCargo[] getDetailsOfModulesChangedRMC(String rmcAppNum)
	{
		
	  T1038RmcCatStatCargo rmcCatStatCargos[] = null;
	  try
	  {
		T1038RmcCatStatCargo rmcStatCargo = new T1038RmcCatStatCargo();
		T1038RmcCatStatCollection  rmcCatStatCollection = new T1038RmcCatStatCollection();
		rmcStatCargo.setRmcAppNum(rmcAppNum);
	 	rmcCatStatCollection.setCargo(rmcStatCargo);
	 	rmcCatStatCargos=(T1038RmcCatStatCargo[])rmcCatStatCollection.select("findByAppNum");		// NO I18N
	  }
	  catch (Exception e) 
	  {
		log(7,"Exception in RmcQueueManager -> getDetailsOfModulesChangedRMC() " + e.getMessage(),e); 	// NO I18N
	  }
	 return rmcCatStatCargos;
	}

	
	/**
	 * Builds a quoted, comma-separated list of the first row's JSON keys whose value is Y in any
	 * case, in the JSONObject's key iteration order. The first loop stops at the first match and
	 * writes it with no separator; the second loop resumes the same iterator and prefixes each
	 * later match with " , ". Example: a=Y, b=N, c=y gives "'a' , 'c'". With no row, no match, or
	 * a failure, the starting single space is returned.
	 */
	public String getRmcChangedColumnNames(String appNum) throws ApplicationException,FrameworkException
	{	
		
		T1038RmcCatStatCargo rmcCatStatCargos[] = null;
		String commaSepColNames = " "; // NO I18N
		try{
			 rmcCatStatCargos = getDetailsOfModulesChangedRMC(appNum);
			 JSONConverter jc= new JSONConverter();
			 if(rmcCatStatCargos!=null && rmcCatStatCargos.length>0)
			 {
			 	JSONObject JSONAppInPrfl = jc.convertToJSONObject(rmcCatStatCargos[0]);
				
			 	
			 	Iterator it = JSONAppInPrfl.keys();
				String key,value;
				
				while (it.hasNext())
					{
						key = (String)it.next();
						value = JSONAppInPrfl.get(key).toString();
						
						if ( "Y".equalsIgnoreCase(value))	// NO I18N		
						{
							commaSepColNames = "'"+key+"'"; // NO I18N
							break;
						}
					}
				
				while (it.hasNext())
					{
						key = (String)it.next();
						value = JSONAppInPrfl.get(key).toString();
						if ( "Y".equalsIgnoreCase(value))	// NO I18N		
						{
						  commaSepColNames += " , "+"'"+key+"'"; // NO I18N
						}
					}
			
			 }
		}
		catch (Exception e)
		{
		  log(7,"Exception in RmcQueueManager -> getRmcChangedColumnNames() " + e.getMessage(),e); 
		}
		return commaSepColNames;
	}

	/**
	 * getRmcChangedColumnNames never returns null, so the query also runs with the single-space
	 * value. Exceptions are logged and rethrown.
	 */
	public RmcPageMappingCargo[] getChangedPageCargoList(String appNum) throws ApplicationException,FrameworkException
	{
		
		RmcPageMappingCargo[] rmcCargo = null;
		
		try{
			String commaSepColNames = getRmcChangedColumnNames(appNum);
			RmcPageMappingCollection rmcPageMappingCollection = new RmcPageMappingCollection();
			RmcPageMappingCargo rmcPageMappingCargo = new RmcPageMappingCargo();
			rmcPageMappingCollection.setCargo(rmcPageMappingCargo);
			if(commaSepColNames != null){
		    // The whole list string is passed as the single query argument.
		    Object[] args = {commaSepColNames};
		    rmcCargo = (RmcPageMappingCargo[])rmcPageMappingCollection.select("findPageIdsForQueuing", args);
		  }
			
		}catch(Exception e){
			log(7,"Exception in RmcQueueManager -> getChangedPageCargoList() " + e.getMessage(),e); 
			throw e;
		}
		
		
		return rmcCargo;
	}
	 
	 
	 /**
	  * Uses the same Y test as getRmcChangedColumnNames but returns key-to-true entries. A failure
	  * during the loop is logged and leaves the entries added so far.
	  */
	 public Map addRMCChangedColumnNamesInSession(String appNum) throws ApplicationException,FrameworkException
	 {
	 	
		T1038RmcCatStatCargo rmcCatStatCargos[] = null;
		Map sspRmbQuestionMap = new HashMap();
		try{
			
			 rmcCatStatCargos = getDetailsOfModulesChangedRMC(appNum);
			 
			 if(rmcCatStatCargos!=null && rmcCatStatCargos.length>0)
			 {
			 	JSONObject jsonAppInPrfl = JSONConverter.convertToJSONObject(rmcCatStatCargos[0]);
			 	
				Iterator it = jsonAppInPrfl.keys();
				String key,value;
				
				while (it.hasNext())
					{
						key = (String)it.next();
						value = jsonAppInPrfl.get(key).toString();
						if ( "Y".equalsIgnoreCase(value))	// NO I18N		
						{
							sspRmbQuestionMap.put(key,true);
						}
					}
				
			 }
		}
		catch (Exception e)
		{
		  log(7,"Exception in RmcQueueManager -> getRmcChangedColumnNames() ",e); 	// NO I18N
		}
		return sspRmbQuestionMap;
	 }
	 
	 /**
   	 * Returns instance of ILog Interface.<br>
   	 * @return         ILog
     **/
    protected ILog getLogger()
    {
          // Recreates the logger if the field has been set to null.
          if(logger == null)
          {
                 logger = FwServiceFactory.getInstance().create(ILog.class);
          }
          return logger;
    }
}
