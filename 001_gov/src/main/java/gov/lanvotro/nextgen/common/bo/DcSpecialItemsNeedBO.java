/*
 * Loads, navigates, inserts, updates and deletes special-items-need records for the individuals of
 * a case. Every read and write goes through a DcSpecialItemsNeedCollection, using named select
 * queries with a cargo or an argument array. The request map supplies the case context:
 * Individual_List, CASE_NUMBER and PARENT_PAGE_ID. Inserts and deletes then update the
 * individual's profile, and inserts and changed updates record a case data change. One timestamp
 * is taken when the object is built and is stamped on every write the instance makes. The
 * navigation and duplicate checks report problems by throwing GenericValidationException with a
 * message code.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSpecialItemsNeedCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class DcSpecialItemsNeedBO extends AbstractBO 
{
	  /**
	   * getLoopCount reads the request map held here. session and context are only stored by the
	   * three-argument constructor.
	   */
	  Map request = null;
	  Map session = null;
	  Map context = null;
	
	/**
	 * deleteRecords, preProcessSummary and updateRecords each overwrite these fields, so one
	 * instance should not serve those calls at the same time.
	 */
	DcSpecialItemsNeedCollection specialItemsNeedCollection = null;
	DcSpecialItemsNeedCargo specialItemsNeedCargo = null;
	VDcCaseIndvDetailsCollection caseIndvCollection = null;
	 /**
	  * The calendar is read once, at construction. The timestamp derived from it is therefore the
	  * same update date for every insert, delete and update this instance performs, however long
	  * the instance lives.
	  */
	 private final FwCalendar calendar = FwCalendar.getInstance();
	 private final FwDate date = calendar.getDate();
	 private final Timestamp timeStamp = date.getTimestamp();
	     /**
	      * deleteRecords passes delete to makeOtherUpdates. updateRecords passes Update to
	      * checkDuplicateRecords, which matches Insert and Update case-sensitively.
	      */
	     private static final String delete = "delete",insert="insert";
	     private static final String Insert = "Insert";
	     private static final String Update = "Update";
	     /**
	      * Static and created on first use by getLogger, so all instances share one logger.
	      */
	     private static ILog logger;
	     
    public DcSpecialItemsNeedBO() {}
	
	 public DcSpecialItemsNeedBO (Map request) 
		{
	    	 this.request = request;
	 	}
	 public DcSpecialItemsNeedBO (Map aRequest, Map aSession, Map aContext)
	 {
		
		 this.request = aRequest;
		 this.session = aSession;
		 this.context = aContext;
	 }
	 
	    /*
	      * Throws a validation error when overlapping effective date records exist for the given action.
	      */
	   private void checkDuplicateRecords(DcSpecialItemsNeedCollection collection,String action) throws Exception
	     {
	         DcSpecialItemsNeedCargo[] result = null;
	         ArrayList placesTemp = null;
	         ArrayList errorList = null;
	         try
	         {
	         	// The findByEffDateRange query runs against the cargo already set on the
	         	// collection, so the caller must call setCargo before this method.
	         	result = (DcSpecialItemsNeedCargo[])	collection.select ("findByEffDateRange");
	             // For an insert, any row in the range is a conflict. For an update, the edited
	             // record's own row is in the range, so it takes two rows to fail. For example,
	             // one row found during an Update passes, and two rows throw with code 20501. An
	             // action other than Insert or Update never throws.
	             if(result.length >= 1 && action.equals(Insert))
	             {
	            	 errorList = new ArrayList();
					 	placesTemp = new ArrayList();
					 	errorList.add("20501");
					 throw new GenericValidationException(errorList, placesTemp);
	             }
	             if(result.length >= 2 && action.equals(Update))
	             {
	            	 errorList = new ArrayList();
					 	placesTemp = new ArrayList();
					 	errorList.add("20501");
					 throw new GenericValidationException(errorList, placesTemp);
	             }
	         }
	         catch(Exception e)
	         { 
	         	// The validation exception thrown above is also caught here, logged at level 7 and
	         	// rethrown unchanged to the caller.
	         	if(getLogger().isLoggable(this, 7))
	         	log(7,"Exception in checkDuplicateRecords method");
	         	
	         	throw e;
	         }
	         
	     }

	    public boolean deleteRecords (Map request,long indvID,long historySeq,User userinfo) throws Exception
	    {
	    
	        String user = userinfo.getUserId();
	        
	        try
	        {
	        	// A key-only cargo (individual id and history sequence) is used to look up the
	        	// stored row by primary key.
	        	specialItemsNeedCargo = new DcSpecialItemsNeedCargo();
	            specialItemsNeedCollection = new DcSpecialItemsNeedCollection();
	            specialItemsNeedCargo.setIndvId(indvID);
	            specialItemsNeedCargo.setHistorySeq(historySeq);
	            specialItemsNeedCargo.setUpdateUserId(userinfo.getUserId());
	            specialItemsNeedCargo.setUpdateDt(timeStamp);
	            specialItemsNeedCollection.setCargo(specialItemsNeedCargo);
	          
	            DcSpecialItemsNeedCargo[] cargoArray = (DcSpecialItemsNeedCargo[])specialItemsNeedCollection.select("findByPrimaryKey");
	            // The fetched row replaces the key cargo, so the delete and the profile update
	            // work on the full stored record. If the lookup returns no row, cargoArray[0]
	            // throws, and that exception is logged and rethrown.
	            specialItemsNeedCollection.setCargo(cargoArray[0]);
	                     
	            specialItemsNeedCollection.delete(specialItemsNeedCollection);
	            // With the delete action, makeOtherUpdates updates the profile using CASE_NUMBER,
	            // PARENT_PAGE_ID and Individual_List from the request.
	            makeOtherUpdates(request,cargoArray[0],user,delete,userinfo);
	            return true;
	        }
	        catch (Exception e) 
	        {
	        	if(getLogger().isLoggable(this, 7))
	        	log(7,"Exception in deleteRecords method");
	        	
	            throw e;
	        }
	        
	    }
	    /**
	        * @param collect
	        * @param fromDt
	        * @param toDt
	        * @param voidsw
	        * @return DcSpecialItemsNeedCargo[]
	        */
	       public DcSpecialItemsNeedCargo[] getHistoryData (VDcCaseIndvDetailsCollection  collect,Timestamp fromDt, Timestamp toDt, Boolean voidsw
	       )throws Exception
	       {
	           try
	           {
	        	   // Gathers the T1 individual id of each case individual, in collection order.
	        	   int size = collect.size();
	             	 long[] indivArray = new long[size];
	             	for ( int i = 0; i < size; i++ )
	    			{
	             		 
	    				indivArray[i] = collect.getResults(i).getT1IndvId();
	    				
	    	       }
	    			// findByHistory receives a single argument: this list in the fixed order [ids,
	    			// fromDt, toDt, voidsw]. Null dates and a null switch are passed through as
	    			// they are.
	    			ArrayList temp =  new ArrayList();
	    			temp.add(indivArray);
	    			temp.add(fromDt);
	    			temp.add(toDt);
	    			temp.add(voidsw);
	    			Object[] methodArgs = new Object[1];
	    	        methodArgs[0] = temp;
	    	        
	    	        DcSpecialItemsNeedCollection collection = 
	            new DcSpecialItemsNeedCollection();
	                // Fetches the history records of the case individuals within the date range.
				DcSpecialItemsNeedCargo[] cargoArray = (DcSpecialItemsNeedCargo[]) collection.select("findByHistory",methodArgs);
	           return cargoArray;
	           }
	           catch (Exception e) 
	           {
	           	
	           	if(getLogger().isLoggable(this, 7))
	           		
	           	log(7,"Exception in getHistoryData method");
	           	
	               throw e;
	           }
	           
	       }
	       
	    /*
	 	 * @return : Returns ILog object.
	 	 */
		 private ILog getLogger() {
			 
			 // Creates the shared logger from the service factory on first use and reuses it after
			 // that.
			 if (logger == null) {
				 logger = FwServiceFactory.getInstance().create(ILog.class);
			 }
			 return logger;
		 }

	/**
	 * This method is used to fetch the special items records of the individuals in the case.
	 * @return
	 * @throws Exception
	 */
	public DcSpecialItemsNeedCargo[] getLoopCount() throws Exception
    {
		// The individual list comes from the request field, so a request must be supplied first,
		// either through a constructor or setRequest. A null request map throws
		// NullPointerException.
		VDcCaseIndvDetailsCollection caseIndvColl=
				(VDcCaseIndvDetailsCollection)request.get("Individual_List");
		DcSpecialItemsNeedCargo[] cargoArr=null;
		DcSpecialItemsNeedCollection coll=null;
		long[] indvIdList=null;
		Object[] methodArgs=null;
			try{
		    	// When the list is missing or empty, no query runs and null is returned, not an
		    	// empty array.
		    	if(caseIndvColl!=null && caseIndvColl.getResultsSize()>0)
						{
							indvIdList=new long[caseIndvColl.getResultsSize()];
							for(int v=0;v<indvIdList.length;v++)
							{
								indvIdList[v]=caseIndvColl.getResults(v).getT1IndvId();
							}
							if(indvIdList!=null && indvIdList.length>0)
							{
								methodArgs = new Object[] {indvIdList};
								coll=new DcSpecialItemsNeedCollection();
								cargoArr=(DcSpecialItemsNeedCargo[])coll.select("findByIndividualsInCase",methodArgs);
								Debug.println("getLoopCount2");
								coll.clear();
					        }
						}
							return cargoArr;
		    }
			catch(Exception ex)
			{
				throw ex;
			}
			finally
			{
	         coll=null;
	         indvIdList=null;
	         methodArgs=null;
			}
   }
	    
	/**
 	* This method will be used to navigate to Next record from current record of EfectiveDate .
 	* @return DcSpecialItemsNeedCargo array
 	*/
	public DcSpecialItemsNeedCargo[] getNextRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
	{
		Debug.println( "Beginning of the method -getNextRecord");
		// effBegDt must be in JDBC timestamp form (yyyy-mm-dd hh:mm:ss). Any other form throws
		// IllegalArgumentException before the try, so the catch's debug print does not run.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcSpecialItemsNeedCargo[] cargoArray = null;
		Object[] methodArgs = null;
		DcSpecialItemsNeedCollection coll = null;
		
		try
		{	 
			// The argument list starts as [individual id, effective begin, voidSw]. indivID must
			// be a decimal number or the Long constructor throws NumberFormatException.
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
				
			// Plain next-record lookup is used only when there is no date filter and void records
			// are not requested. For example, with fromDate null, toDate null and voidSw FALSE,
			// findByNextRecord receives three elements.
			if( toDate == null && fromDate == null && (voidSw == null || !voidSw.booleanValue()) )
			{
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				methodArgs = new Object[] { effDates };
				coll = new DcSpecialItemsNeedCollection();
				cargoArray = (DcSpecialItemsNeedCargo[]) coll.select("findByNextRecord",methodArgs);
				coll.clear();
			}
			else
			{
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				// fromDate is always appended, even when null, and toDate only when it is set, so
				// findByNextDate gets four or five elements. For example, with only voidSw TRUE
				// the list is [id, effBeg, TRUE, null].
				effDates.add(fromDate);
					
				if(toDate != null)
					{
						effDates.add(toDate);	
					}   
				
				methodArgs = new Object[] { effDates };
				coll = new DcSpecialItemsNeedCollection();
				cargoArray = (DcSpecialItemsNeedCargo[]) coll.select("findByNextDate",methodArgs);
				coll.clear();
			}
				 
			// An empty or null result becomes validation code 20504 rather than an empty array.
			// Callers therefore get either at least one record or an exception.
			if( cargoArray == null || cargoArray.length < 1 )
			{
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");	
			throw new GenericValidationException(errorList, tempPlaces);
			}
			  
		}
		catch( Exception e )
			{
				Debug.println("Exception in the method -getNextRecord" + e);
			throw e;
			}
		finally
		{
			effBeg = null;
			coll = null;
			Debug.println("End of the method -getNextRecord");    
		}
		return cargoArray;
		
	}
	   /**
	 * This method will be used to navigate to previous record from current record EffectiveDate .
	 * @return DcSpecialItemsNeedCargo array
	 */
	public DcSpecialItemsNeedCargo[] getPreviousRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
	{
		Debug.println("Beginning of the method -getPreviousRecord");
		// Builds the same argument lists as getNextRecord and applies the same branch rule. The
		// effBegDt format and numeric indivID rules also apply here.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcSpecialItemsNeedCollection coll = null;
			Object [] methodArgs = null;
			DcSpecialItemsNeedCargo[] cargoArray = null;
			
			try
			{   
				 ArrayList effDates = new ArrayList();
				 effDates.add(new Long(indivID));
				 effDates.add(effBeg);
				 effDates.add(voidSw);
				   
				if(toDate == null && fromDate == null && (voidSw == null || !voidSw.booleanValue()))
					{
					Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");
					methodArgs = new Object[] { effDates };
					coll = new DcSpecialItemsNeedCollection();
					// With no date filter and void records off, findByPreviousRecord receives [id,
					// effBeg, voidSw].
					cargoArray = (DcSpecialItemsNeedCargo[]) coll.select("findByPreviousRecord",methodArgs);
					coll.clear();
					}
					
				else
					{
					Debug.println("***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
					// With a date filter or void records on, fromDate (possibly null) and then
					// toDate (only if set) are appended for findByPreviousDate.
					effDates.add(fromDate);
					
					if(toDate != null)
						{
							effDates.add(toDate);	
						} 
					methodArgs = new Object[] { effDates };
					coll = new DcSpecialItemsNeedCollection();
					cargoArray = (DcSpecialItemsNeedCargo[]) coll.select("findByPreviousDate",methodArgs);
					coll.clear();
					}
			 
				// When there is no previous record, validation code 20503 is thrown.
				if(cargoArray == null || cargoArray.length < 1 )
					{
					ArrayList errorList = new ArrayList();
					ArrayList tempPlaces = new ArrayList();
					errorList.add("20503");
					throw new GenericValidationException(errorList, tempPlaces);
					}
			 
			 
			   
			}
			catch( Exception e )
			{
				Debug.println("Exception in the method -getPreviousRecord" + e);
			throw e;
			}
	
			finally
			{
				effBeg = null;
				coll = null;
				Debug.println("End of the method -getPreviousRecord");    
			}
		return cargoArray;
	 }
	/**
 * @return boolean
 */
public boolean insertRecord(Map request, DcSpecialItemsNeedCargo cargo,String user,String indiv)  throws Exception
{
        DcSpecialItemsNeedCollection collection = new DcSpecialItemsNeedCollection();
        StringBuffer placesSb=new StringBuffer();
          
 // The individual id in the cargo is replaced by indiv parsed as a decimal long, so a non-numeric
 // value throws NumberFormatException before any query.
 cargo.setIndvId(Long.parseLong(indiv));    
 cargo.setUpdateUserId(user);
 cargo.setUpdateDt(timeStamp);
 
 collection.setCargo(cargo);
 
 // check if a record already exist for the individual
 DcSpecialItemsNeedCargo [] cargoArray = (DcSpecialItemsNeedCargo [])collection.select("findByIndvId");
 if(cargoArray != null && cargoArray.length > 0){
	 // The placeholder names the individual, for example "Individual #42" for id 42. It is passed
	 // with message code 20742.
	 placesSb.append("Individual #");
	 placesSb.append(cargo.getIndvId());
	 ArrayList errorList = new ArrayList();
	   ArrayList placeHolders = new ArrayList();
	   placeHolders.add(placesSb.toString());
		errorList.add("20742");
		throw new GenericValidationException(errorList, placeHolders);
	 
 }
 
 collection.insert(collection);
 
 String parentPageId=(String)request.get("PARENT_PAGE_ID");
 // CASE_NUMBER must be a Long in the request. If it is missing, the unboxing throws after the row
 // has already been inserted.
 long caseNum=((Long)request.get("CASE_NUMBER")).longValue();

          
          // The profile is updated directly here rather than through makeOtherUpdates.
          DcProfileUpdateBO.updateProfileForAdd(cargo.getIndvId(),caseNum,parentPageId);
          
          // The inserted cargo is placed in the request just before updateCaseDataChange receives
          // that request, together with the record's effective begin and end dates.
          request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);	          
          DcCommonBO.updateCaseDataChange(request,cargo.getEffBeginDt(),cargo.getEffEndDt(),null,user);
 
return true;
   
}  

 /**
   *
   * @param request
   * @param cargo
   * @param user
   * @param Action
   * @param userinfo
   * @throws Exception
   */
  public void makeOtherUpdates(Map request,DcSpecialItemsNeedCargo cargo,String user,String Action,User userinfo)throws Exception
  {
      try
      {
          request.get("comments");
         
          
          String parentPageId=(String)request.get("PARENT_PAGE_ID");
          // CASE_NUMBER must be present as a Long for every action, even though only insert and
          // delete use it.
          long caseNum=((Long)request.get("CASE_NUMBER")).longValue();
          
          // Action is matched case-sensitively against "insert" and "delete". Any other value,
          // such as "update", makes no profile call.
          if(Action.equals("insert")) {
        	  DcProfileUpdateBO.updateProfileForAdd(cargo.getIndvId(),caseNum,parentPageId);
          }
          else if(Action.equals("delete")) {
        	  	log(7,"inside delete********"+(String)request.get("PAGE_ID"));
        	  	// The delete path reads the individual list, case number and parent page id again
        	  	// from the request and passes them with the record's individual id.
        	  	DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection)request.get("Individual_List"),cargo.getIndvId(),((Long)request.get("CASE_NUMBER")).longValue(),(String)request.get("PARENT_PAGE_ID"));
          }
      }
      catch(Exception e)
      {
      	if(getLogger().isLoggable(this, 7))
      	log(7,"Exception in method makeOtherUpdates");
      	
          throw e;
      }
      
  }
  
    /**
 * This Method returns an array DcSpecialItemsNeedCargo objects according to IndivId for preProcessSummary.
 * @return DcSpecialItemsNeedCargo
 */
public DcSpecialItemsNeedCargo[] preProcessSummary( VDcCaseIndvDetailsCollection caseIndvCollection )throws Exception
{     		
	try {
            // Replaces the shared collection field. A null caseIndvCollection throws
            // NullPointerException at size().
            specialItemsNeedCollection=new DcSpecialItemsNeedCollection();
            int size = caseIndvCollection.size();
        	long[] caseIndvArray = new long[size];
            for ( int i = 0; i < size; i++ )
            {
                 caseIndvArray[i] = caseIndvCollection.getResults ( i ).getT1IndvId();
            }
            Object [] methodArgs = new Object[]{ caseIndvArray };
            // Runs the same findByIndividualsInCase query as getLoopCount, but takes the case
            // individuals as a parameter instead of reading them from the request.
            DcSpecialItemsNeedCargo splNeedArray[] = (DcSpecialItemsNeedCargo[]) specialItemsNeedCollection.select ( "findByIndividualsInCase", methodArgs );  
            caseIndvArray = null;
            methodArgs = null;
            return splNeedArray;
        }
        catch ( Exception e ) 
        {
        	if(getLogger().isLoggable(this, 7))
        	log(7,"Exception in preProcessSummary method");
        	
            throw e;
        }
	
	
}
	/**
 	* This method is used to set the request.
 	* @param request
 	*/
	public void setRequest(Map request)
	{
	    // Required before getLoopCount when the object was built with the no-argument constructor.
	    this.request = request;
	}
	/**
	 * This method will be used to retrieve the details for a particular record .
	 */
	public DcSpecialItemsNeedCollection retrieveRecordToEdit(Map request)throws Exception
	{
		
	    try
	    {
	    	// cin and histSeq must be numeric strings; surrounding spaces are trimmed. A missing
	    	// key throws NullPointerException.
	    	long indvID = Long.parseLong(((String) request.get("cin")).trim());
	    	long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
	        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
	        
	        DcSpecialItemsNeedCollection splColl = new DcSpecialItemsNeedCollection();
	    	
	        DcSpecialItemsNeedCargo splCargo = new DcSpecialItemsNeedCargo();
	        splCargo.setIndvId (indvID);
	        splCargo.setHistorySeq(historySeq);
	    	
	        splColl.setCargo(splCargo);
	    	
	        DcSpecialItemsNeedCargo[] splCargoArray = (DcSpecialItemsNeedCargo[]) splColl.select("findByPrimaryKey");
	        
	        // The void lookup is a fallback, used only when VIEW_ALL_RECORDS_SW is TRUE and the
	        // primary-key lookup found nothing. With the switch FALSE and no match, the null or
	        // empty result is set as is.
	        if(voidSw != null && voidSw.booleanValue() && ( splCargoArray == null || (splCargoArray != null && splCargoArray.length < 1)))
		        
	        {	
	        	splCargoArray = (DcSpecialItemsNeedCargo[]) splColl.select("findByPrimaryKeyVoid");
	        }
	        // The caller reads the record from the returned collection's results.
	        splColl.setResults(splCargoArray);
	        splCargoArray = null;
	        return splColl;
	    }
	   
	    catch(Exception e)
	        {
	        Debug.println("***** Exception occurred in while retrieving data from Business Object*****", e);
	    	throw e;
	        }
}
	/**
 * @return DcSpecialItemsNeedCargo
 */
public DcSpecialItemsNeedCargo updateRecords(Map request,DcSpecialItemsNeedCargo cargo,String user,User userinfo,boolean dataUpdatedSw)
			throws Exception
	{
	   DcSpecialItemsNeedCargo oldCargo = new DcSpecialItemsNeedCargo();
	   DcSpecialItemsNeedCollection coll = new DcSpecialItemsNeedCollection();
           

            DcCommonBO commonBo = new DcCommonBO();
            boolean recChanged = false;  
	       
	        try
	        {    
	        	specialItemsNeedCollection = new DcSpecialItemsNeedCollection();
	        	   // The instance's construction timestamp becomes the update date before the
	        	   // duplicate check and the write.
	        	   cargo.setUpdateDt(timeStamp);
	               specialItemsNeedCollection.setCargo(cargo);
	    		    // In Update mode the check allows the edited record's own row. A conflict
	    		    // throws before anything is written.
	    		    checkDuplicateRecords(specialItemsNeedCollection,Update);
	    		    // The comparison is made against a newly created cargo and collection. Its
	    		    // result decides whether a case data change is recorded.
	    		    recChanged = commonBo.compareRecords(cargo,oldCargo,coll,true);
	                if(recChanged)
	                {
	                	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
	                	 DcCommonBO.updateCaseDataChange(request,cargo.getEffBeginDt(),cargo.getEffEndDt(),null,user);
	                }
	                // dataUpdatedSw is recomputed from the comparison result or cargo.dataChanged,
	                // so the value passed in is not read.
	                dataUpdatedSw =    (recChanged	|| cargo.dataChanged(oldCargo)) ;
	                // The update is written whether or not any change was detected.
	                specialItemsNeedCollection.update(specialItemsNeedCollection);
	                if(dataUpdatedSw)
	                	makeOtherUpdates(request,cargo,user,"update",userinfo);
	                	
	                // Returns the cargo held by the collection after the update, not necessarily
	                // the object that was passed in.
	                cargo = specialItemsNeedCollection.getCargo();
	        
	        }
	        
	       
	        catch(Exception e)
	        {
	        
	        	if(getLogger().isLoggable(this, 7))
	        	log(7,"Exception in updateRecords method");
	        	
	            throw e;
	        }
	        
	        return cargo;
	    }
}
