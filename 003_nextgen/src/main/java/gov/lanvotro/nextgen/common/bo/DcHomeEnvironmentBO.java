package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcHomeEnvironmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHomeEnvironmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * This is BO class for DcHomeEnvironment 
 */
public class DcHomeEnvironmentBO implements Serializable {


    /**
     * chkForNulls clears this buffer before each check, so it holds only the missing-field names
     * found by the latest call. Each name is prefixed with a comma, so
     * missing Report Date and Discovery Date give ",Report Date,Discovery Date".
     */
    StringBuffer places = new StringBuffer();


    /**
     * This method executes the select method in the DcHomeEnvironmentCollection
     * object <br>
     * for the individuals within the particular case.
     * 
     * @param caseIndvCollection record collection.
     * @return array of DcHomeEnvironmentCargo objects.
     *         
     */
    public DcHomeEnvironmentCargo[] getSummaryData(
            VDcCaseIndvDetailsCollection caseIndvCollection)
            throws Exception {
        try {
            
            DcHomeEnvironmentCollection HomeEnvironmentCollection = 
                new DcHomeEnvironmentCollection();
            int size = caseIndvCollection.size(); 
            DcHomeEnvironmentCargo[] HomeEnvironmentArray = null;
            long[] caseIndvArray = new long[size];
            int j = 0;
            for (int i=0; i< size; i++) {
                // j always equals i here, so each id lands at the same position as its source row.
                caseIndvArray[j++] = caseIndvCollection.
                    getResults(i).getT1IndvId();
            }

    	    // The whole id array travels as a single argument to findyByIndvID.
    	    Object methodArgs [] = new Object[1];
            methodArgs[0] = caseIndvArray;

            HomeEnvironmentArray = (DcHomeEnvironmentCargo[])
                HomeEnvironmentCollection.select(
                        "findyByIndvID", 
                        methodArgs);
            size = 0;
            caseIndvArray = null;
            methodArgs = null;
            Debug.println("coming out of BO-getSummaryData");
        
    		return HomeEnvironmentArray;
    	}
    	catch ( Exception e ) {
    		Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",e);
    		throw e;
    	}
    	
    }


	/**
	 * This method calls the select method in the HomeEnvironmentCollection object
	 * to retrieve the record for the given primary key.
	 * @param indvID Individual's ID.
	 * @param histSeq the history sequence.
     * @param seqNum Home Environement sequence number.
     * 
	 * @return         The collection returned.
	 * 
	 */

    public DcHomeEnvironmentCollection retrieveRecordToEdit (long indvID, long histSeq, long seqNum)
          throws Exception {
      
        try {
            
		    DcHomeEnvironmentCollection HomeEnvironmentCollection = 
		    	new DcHomeEnvironmentCollection();
            
        	DcHomeEnvironmentCargo HomeEnvironmentCargo = 
        		new DcHomeEnvironmentCargo();
		    
        	// All three key parts are set before the select, because findByPrimaryKey reads them
        	// from this cargo.
        	HomeEnvironmentCargo.setIndvId( indvID );
			HomeEnvironmentCargo.setHistorySeq( histSeq );
			HomeEnvironmentCargo.setHomeEnvSeqNum( seqNum );
		    HomeEnvironmentCollection.setCargo(HomeEnvironmentCargo);

            DcHomeEnvironmentCargo[] HomeEnvironmentArray = 
            	(DcHomeEnvironmentCargo[])
            		HomeEnvironmentCollection.select(
                			"findByPrimaryKey");

            // Callers read the found rows from the returned collection's results. The array may be
            // empty.
            HomeEnvironmentCollection.setResults(HomeEnvironmentArray);
		    HomeEnvironmentArray = null;

        return HomeEnvironmentCollection;
        }    
        catch ( Exception e ) {
            Debug.println("***** Exception occurred in while retrieving data from Business Object*****",e);
            throw e;
        }
    }
    
    
    /**
     * This method calls the insert method in the HomeEnvironmentCollection object
     * @param HomeEnvironmentCargo which contains attributes of a HomeEnvironment.
     * @param request         request data map
     * @param userinfo        user information
	 * 
     */
    public boolean insertRecords(DcHomeEnvironmentCargo HomeEnvironmentCargo, 
            Map request, User userinfo) 
            throws Exception {
       Timestamp timeStamp;
       DcHomeEnvironmentCollection HomeEnvironmentCollection;
       try {
    	   FwCalendar calendar = FwCalendar.getInstance();
    	  FwDate date = calendar.getDate();
    	  timeStamp = date.getTimestamp();

    	  String parentPageId=(String)request.get("PARENT_PAGE_ID");
    	  String comments = (String) request.get("comments");
    	  String user = userinfo.getUserId();
    	  String indiv = (String)request.get("cin");

    	  // The individual id must be set before the duplicate check, because findByIndvIdExists
    	  // reads its key from this same cargo. A missing or non-numeric "cin" throws
    	  // NumberFormatException before anything is written.
    	  HomeEnvironmentCargo.setIndvId(Long.parseLong(indiv));
    	  HomeEnvironmentCollection = 
          	new DcHomeEnvironmentCollection();
    	 // check for previous records
    	  DcHomeEnvironmentCollection prevHomeEnvironmentColl = 
    		  new DcHomeEnvironmentCollection();
    	  DcHomeEnvironmentCargo[] homeEnvCargoArry = null;
    	  prevHomeEnvironmentColl.setCargo(HomeEnvironmentCargo);
    	  homeEnvCargoArry = (DcHomeEnvironmentCargo[]) prevHomeEnvironmentColl.select("findByIndvIdExists");
    	  // Any existing row for the individual rejects the insert with 20501 and an empty
    	  // placeholder list.
    	  if(homeEnvCargoArry != null && homeEnvCargoArry.length > 0) {
    	        ArrayList errorList = new ArrayList();
    	        ArrayList placeHolders = new ArrayList();
    	        errorList.add("20501");
    	        throw new GenericValidationException( errorList, placeHolders);
    	    }
      
          
        // Audit update fields are stamped only after the duplicate check has passed.
        HomeEnvironmentCargo.setUpdateDt(timeStamp);
        HomeEnvironmentCargo.setUpdateUserId(user);

        //  Clear the create audit fields on the incoming cargo
        HomeEnvironmentCargo.setCreateUserId(null);
        HomeEnvironmentCargo.setCreateDt(null);
 
        //  Calculates and sets the timeliness switch on the cargo
        HomeEnvironmentCargo.setTimelySw(DcCommonBO.
                getTimelySwitch(HomeEnvironmentCargo.getReportDt(),
                        HomeEnvironmentCargo.getDiscoveryDt()) );
    
        Debug.println("In Insert Cargo = "+HomeEnvironmentCargo.toString());
        HomeEnvironmentCollection.setCargo(HomeEnvironmentCargo);
        
        // The required-field check runs after the timeliness switch is computed and before the
        // case data change or the write. A missing date therefore stops the insert with 20500.
        chkForNulls(HomeEnvironmentCargo);
        
        // The cargo is placed in the request before updateCaseDataChange, which receives the
        // request.
        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",HomeEnvironmentCargo);
        DcCommonBO.updateCaseDataChange(request,
                HomeEnvironmentCargo.getEffBeginDt(),
                HomeEnvironmentCargo.getEffEndDt(),
                HomeEnvironmentCargo.getReportDt(),
                user);
        // The record is written through update, with the collection passed to itself and holding
        // the prepared cargo.
        HomeEnvironmentCollection.update(HomeEnvironmentCollection);
        
        // The request must hold "comments". This runs after the row is written, and an empty
        // string skips the comment insert.
        if (!comments.equals("")){
     		DcIndvCommentsBO.insertComments(comments,user,parentPageId,HomeEnvironmentCargo.getIndvId(),
     				HomeEnvironmentCargo.getHomeEnvSeqNum());		
     	}
       }

       catch ( Exception e ) {
    	Debug.println("***** Exception occurred in while inserting record from Business Object*****",e);
        throw e;
       }
       // Reached only when nothing was thrown, so the method returns true or throws. It never
       // returns false.
       timeStamp = null;
       HomeEnvironmentCollection = null;
       HomeEnvironmentCargo = null;
       return true;
       }
    
    /**
	 * This method checks whether there is any difference between the old and
	 * new cargo objects before allowing the records to be updated.
	 * The indvid, historyseq and homeenvhistoryseq are retrieved from the
	 * newCargo.  These are used to retrieve the corresponding row from
	 * the database.  This is used to compare with newCargo.
	 * 
	 * @param newCargo This is the new cargo being sent to be updated.
	 * @return boolean, The return value is true if there are any changes
	 * in newCargo and false if there aren't any changes.
	 * 
	 */
    public boolean dataUpdated(DcHomeEnvironmentCargo newCargo) 
    		throws Exception {
	
    	/*
    	 * Retrieve the individual object (cargo) that we want to update.  We'll compare
    	 * these before deciding whether to update or not.
    	 */
		DcHomeEnvironmentCollection collection = new DcHomeEnvironmentCollection();
		try {
			// The lookup reads its key from a clone, and the comparison runs against that clone,
			// while the date checks read from newCargo.
			DcHomeEnvironmentCargo cargo = (DcHomeEnvironmentCargo) newCargo.clone();

			collection.setCargo(cargo);
			DcHomeEnvironmentCargo[] cargoArray = 
				(DcHomeEnvironmentCargo[]) collection.select(
					"findByPrimaryKey");
			// The primary-key lookup must find a row. An empty result throws here, and the
			// exception is logged and rethrown.
			boolean updated = cargo.dataChanged(cargoArray[0]);
			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(
				newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(
				newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			// A change in data or in either effective date counts as an update.
			if( updated || beginDateChanged || endDateChanged ) {
				//  there is some difference in comparison
				Debug.println(" Updated.after checking eff date............true");
				return true;
			}
			else {
				Debug.println(" Updated.after checking eff date............false");
				return false;
			}      
		}
		catch (Exception e) {
			Debug.println("***** Exception occurred in while comparing the"
				+" old cargo with new cargo before updating *****", e);
			throw e;
		}   
	}


	/**
     * This method calls the update method in the HomeEnvironmentCollection object.
     * @param cargo which contains attributes of a HomeEnvironment.
     * @param request request data map
     * @param userInfo user information
	 * 
     */
     
    public boolean updateRecords(DcHomeEnvironmentCargo cargo, Map request, 
			User userInfo) 
            throws Exception {
      Timestamp timeStamp;
      DcHomeEnvironmentCollection HomeEnvironmentCollectionTemp;
      try {
        
    	FwCalendar calendar = FwCalendar.getInstance();
    	FwDate date = calendar.getDate();
    	timeStamp = date.getTimestamp();
        //  Static validation

    	chkForNulls(cargo);
    	
    	DcHomeEnvironmentCargo oldCargo = 
    		new DcHomeEnvironmentCargo();

    	String parentPageId=(String)request.get("PARENT_PAGE_ID");
   	  	String comments = (String) request.get("comments");
   	  	String user = userInfo.getUserId();
   	  	HomeEnvironmentCollectionTemp = 
   	  		new DcHomeEnvironmentCollection();
   	  	// The update audit fields come from the same timestamp and user that are passed to
   	  	// updateCaseDataChange.
   	  	cargo.setUpdateDt(timeStamp);
   	  	cargo.setUpdateUserId(user);
   	  	
   	  	DcCommonBO commonBo = new DcCommonBO();
   	  	DcHomeEnvironmentCollection coll = 
   	  		new DcHomeEnvironmentCollection();
   	  	
   	  	// Only the outcome decides whether the case data change is recorded. The row is written
   	  	// below whatever the outcome.
   	  	boolean updated = commonBo.compareRecords(cargo, oldCargo, coll, true);
   	 
   	  	HomeEnvironmentCollectionTemp.setCargo(cargo);
   	 
   	  	if (updated) {
   	  	    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",cargo);
            DcCommonBO.updateCaseDataChange(request,
                    cargo.getEffBeginDt(),
                    cargo.getEffEndDt(),
                    cargo.getReportDt(),
                    user);
            
   	  	}
   	  	
      
        Debug.println("In Update Cargo = "+cargo.toString());
      
        HomeEnvironmentCollectionTemp.update(HomeEnvironmentCollectionTemp);
        
        // As in insertRecords, "comments" must be present, and this runs after the write.
        if (!comments.equals("")){
     		DcIndvCommentsBO.insertComments(comments,user,parentPageId,cargo.getIndvId(),
     				cargo.getHomeEnvSeqNum());		
     	}
       
      }
    
      catch ( Exception e ) { 
        Debug.println("***** Exception occurred in while updating the record *****",e);
        throw e;
      }
      HomeEnvironmentCollectionTemp =null;
      timeStamp=null;
      cargo = null;
      return(true);
      }
    
    
    /**
	 * This method executes the delete method in the HomeEnvironmentCollection object
	 * @param request   request data map holding cin, histSeq and homEnvHistSeq.
	 * @param caseIndvColl the case individuals collection.
     * @param userInfo  Object which has info about the login user to the application.
	 * 
	 */

	public boolean deleteRecords( Map request, 
    		VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) 

    throws Exception {

    	try{
    		String user = null;
    		long indvID = 0;
    		long historySeq = 0;
    		long homEnvHistSeq = 0;
    		
    	    user = userInfo.getUserId();
    	    // "cin", "histSeq" and "homEnvHistSeq" must be numeric strings. Surrounding whitespace
    	    // is trimmed, and a missing key throws.
    	    indvID = Long.parseLong((((String)request.get("cin")).trim()));
    	    historySeq = Long.parseLong((((String)request.get("histSeq")).trim()));
    	    homEnvHistSeq = Long.parseLong((((String)request.get("homEnvHistSeq")).trim()));
    	    
    		// CASE_NUMBER must be stored as a Long. A null value throws on unboxing.
    		long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();		
    	  	String parentPageId=(String)request.get("PARENT_PAGE_ID");
     	
    	    DcHomeEnvironmentCargo HomeEnvironmentCargo = 
    	    	new DcHomeEnvironmentCargo();

    	    DcHomeEnvironmentCollection HomeEnvironmentCollection = 
    	    	new DcHomeEnvironmentCollection();
    		
    	    HomeEnvironmentCargo.setIndvId(indvID);
			HomeEnvironmentCargo.setHistorySeq(historySeq);
			HomeEnvironmentCargo.setHomeEnvSeqNum(homEnvHistSeq);

    	    HomeEnvironmentCollection.setCargo(HomeEnvironmentCargo);
    	    DcHomeEnvironmentCargo[] HomeEnvironmentArray = 
    	    	(DcHomeEnvironmentCargo[]) 
    	    		HomeEnvironmentCollection.select(
    	    	    	    	"findByPrimaryKey");
    	    // The stored row is fetched first, and the void flag is set on it. Delete therefore
    	    // receives the full row rather than only the key fields. A missing row throws here
    	    // before anything is deleted.
    	    HomeEnvironmentArray[0].setVoidSw('Y');
    	    HomeEnvironmentCollection.setCargo(HomeEnvironmentArray[0]);
    	    HomeEnvironmentCollection.delete(HomeEnvironmentCollection);    	

    	    // The profile update runs only after the delete has succeeded.
    	    DcProfileUpdateBO.updateProfileForDelete( caseIndvColl, 
			    	    	    	    	    	  indvID, 
			    	    	    	    	    	  caseNum, 
			    	    	    	    	    	  parentPageId);
    	    
    	    HomeEnvironmentCollection = null;
    	    HomeEnvironmentCargo = null;
    	    HomeEnvironmentArray = null;
    		return true;
    	}
    	catch ( Exception e ) {
    		Debug.println("***** Exception occurred in deleteRecords() from Business Object*****",e);
    		throw e;
    	}
    
    
    }
    
    
    /**
	 * This method checks for all required fields.
	 * @param  Cargo the cargo to validate
	 */
    public void chkForNulls(DcHomeEnvironmentCargo Cargo) throws Exception {
    				
		try {
			
		    // The order of this array decides the order of the names in the 20500 message.
		    Object[] objectFields = new Object[3];
		    String[] objectStrings = new String[3];

    		objectFields[0] = Cargo.getEffBeginDt();
   			objectStrings[0] = "Effective Begin Date";
   			
		    objectFields[1] = Cargo.getReportDt();
   			objectStrings[1] = "Report Date";
   			
		    objectFields[2] = Cargo.getDiscoveryDt();
   			objectStrings[2] = "Discovery Date";

   			places.setLength(0);
   			checkIfFilled(objectFields, objectStrings);
		
    	// The buffer is checked after appending, and it holds only the names missing in this
    	// call.
    	if ( places.length() > 0) {
    		ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			placeHolders.add(places.toString());
			errorList.add("20500");
			// This validation exception passes through the catch below, which logs it and rethrows
			// it unchanged.
			throw new GenericValidationException( errorList, placeHolders);
		} 
			
		}
		catch ( Exception e ) {
			Debug.println("***** Exception occurred in while checking the"
					+" mandatory fields *****",e);
			throw e;
		}
    }
    
	public void checkIfFilled(char[] charFields, String[] charStrings) 
    	throws Exception {
		
		try {
			for(int i = 0; i < charFields.length; i++)	{
				// A zero char counts as unfilled. The label array must be at least as long as the
				// field array, or indexing throws.
				if (charFields[i] == 0) {
					// 	 Empty String
					places.append("," + charStrings[i]);
				}
		   	}
		}
		catch ( Exception e ) {
			Debug.println("***** Exception occurred in while checking the"
				+" mandatory fields - char fields *****",e);
			throw e;
		}
	}

    
	public void checkIfFilled(long[] longFields, String[] longStrings) 
    	throws Exception {

		try {
			for(int i = 0; i < longFields.length; i++) {
				// Zero counts as unfilled, so zero can never pass as a value for these fields.
				if (longFields[i] == 0) {
					// 	 Empty String
					places.append("," + longStrings[i]);
				}
	   		}
		}
		catch ( Exception e ) {
			Debug.println("***** Exception occurred in while checking the"
				+" mandatory fields - long fields *****",e);
			throw e;
		}
	}
    

	public void checkIfFilled(Object[] objectFields, String[] objectStrings) 
    	throws Exception {

		try {
			for(int i = 0; i < objectFields.length; i++) {
				// Only null counts as unfilled. Any non-null value passes.
				if (objectFields[i] == null) {
					places.append("," + objectStrings[i]);
				}
			}
		}
		catch ( Exception e ) {
			Debug.println("***** Exception occurred in while checking the"
				+" mandatory fields *****"
				+" object fields", e);
			throw e;
		}
}
    
    
    /**
     * This method gets the history data from the database using 
     * the case individuals, fromdate, todate and void switch <br>
     * 
     * @param caseIndvCollection the case individuals collection.
     * @return array of cargoes found in database.
     * 
     */
 
    public DcHomeEnvironmentCargo[] getHistoryData(
    		VDcCaseIndvDetailsCollection caseIndvCollection,
    		Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum) 
    	throws Exception {
        
        DcHomeEnvironmentCargo[] cargoArray = null;
        Debug.println("Beginning of the method -getHistoryData");
        try {
            int size = caseIndvCollection.size(); 
            long[] indivArray = new long[size];
            for (int i=0; i< size; i++) {
            	indivArray[i] =
            		caseIndvCollection.getResults(i).getT1IndvId();
            
            }
            
            VDcCaseIndvDetailsCargo[] caseIndvCargoArray= null;
            // The arguments are packed into one list in a fixed order: ids, from date, to date,
            // void switch.
            ArrayList temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            
            Object methodArgs[] = new Object[1];
            methodArgs[0] = temp;
            
            DcHomeEnvironmentCollection pregCollection = 
            	new DcHomeEnvironmentCollection();
            	
        	cargoArray = (DcHomeEnvironmentCargo[]) 
                pregCollection.select(
                		"findByHistory", 
                		methodArgs);
       	 
        	// Rebuilds the caller's collection so that entry i matches cargoArray[i]. A history
        	// row whose individual is not in the collection leaves a null slot, and an individual
        	// with several rows repeats. For example, rows for individuals 7, 9, 7 and a
        	// collection [9, 7] give [7, 9, 7]. A null result from the select makes this line
        	// throw.
        	caseIndvCargoArray = 
        		new VDcCaseIndvDetailsCargo[cargoArray.length];
        	 for( int i=0; i< cargoArray.length; i++) {
        		for (int j=0;j<size;j++) {
        			if (cargoArray[i].getIndvId() == caseIndvCollection.
        				getResults(j).getT1IndvId()) { 
        			caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
        			break;
        			}  	
        		}
        	}
        	// This replaces the results of the collection passed in, so the caller sees the
        	// realigned order after the call.
        	caseIndvCollection.setResults(caseIndvCargoArray);
        	return cargoArray;
      
        }
        catch ( Exception e ) {
            Debug.println("Exception in the method -getHistoryData"+e);
            throw e;
        }
        finally{
       	Debug.println("End of the method -getHistoryData");
        }
    }
    
    
    /**
     * This method returns previous records in the database using 
     * indvID and effBegDt
     * 
     * @param indivID ID  
     * @param effBegDt Effective Begin Date.
     * @return array of cargoes found in database.
     * 
     */
    
    public DcHomeEnvironmentCargo[] getPreviousRecord(String indivID, 
    		String effBegDt, Timestamp fromDate, Timestamp toDate, 
    		Boolean voidSw) throws Exception {
    	
        DcHomeEnvironmentCargo[] cargoArray = null;
    	Debug.println("Beginning of the method -getPreviousRecord");

    	// Outside the try, so a string not in JDBC timestamp escape format throws
    	// IllegalArgumentException without the log line below.
    	Timestamp effBeg = Timestamp.valueOf(effBegDt);
    
    	DcHomeEnvironmentCollection collection = 
    		new DcHomeEnvironmentCollection();

         try {
        
	        // The list order is individual id, effective begin date, void switch, then the
	        // optional range dates.
	        ArrayList effDates = new ArrayList();
			effDates.add( new Long(indivID));
	        effDates.add( effBeg);
	        effDates.add(voidSw);
	        /* if the date range is not passed and voided records are not
	         * requested, then use findByPreviousRecord
	         */
	        if(toDate == null && fromDate == null && (voidSw == null || !voidSw.booleanValue())) {
		            Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");
			
					Object methodArgs [] = new Object[1];
		       		methodArgs[0] = effDates;
		            cargoArray = (DcHomeEnvironmentCargo[]) 
		            	collection.select(
		            			"findByPreviousRecord", 
		            			methodArgs);
	        }
	        else {
	            Debug.println("***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
	            // fromDate is added even when null so that toDate, if given, always sits at index
	            // 4. The list therefore holds three entries on the plain path and four or five
	            // here.
	            effDates.add(fromDate);
	            if (toDate != null)
	            	effDates.add(toDate);
	            Object methodArgs [] = new Object[1];
	            methodArgs[0] = effDates;
	          	cargoArray = (DcHomeEnvironmentCargo[]) 
	          		collection.select(
	          			"findByPreviousDate", 
	           			methodArgs);
	        }
	        // An empty or null result is reported as validation error 20503 with no placeholders.
	        // It is thrown inside the try, so it is logged and then rethrown.
	        if( cargoArray == null || cargoArray.length < 1) {
                ArrayList errorList = new ArrayList();
                  ArrayList tempPlaces = new ArrayList();
                  errorList.add("20503");
                  throw new GenericValidationException( errorList, tempPlaces);
            }
        }
        catch ( Exception e ) {
            Debug.println("Exception in the method -getPreviousRecord"+e);
            throw e;
          }
        finally
        {
        	effBeg = null;
        	collection = null;
            Debug.println("End of the method -getPreviousRecord");
        }
        return cargoArray;
    
    }
    
    /**
     * This method returns next records in the database using 
     * indvID, effBegDt
     * 
     * @param  indivID ID  
     * @param effBegDt Effective Begin Date.
     * @return array of cargoes found in database.
     * 
     */
    
    public DcHomeEnvironmentCargo[] getNextRecord(String indivID, String effBegDt, 
    		Timestamp fromDate, Timestamp toDate, Boolean voidSw) 
    		throws Exception {
    	
        DcHomeEnvironmentCargo[] cargoArray=null;
        Debug.println("Beginning of the method -getNextRecord");
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
          
        DcHomeEnvironmentCollection collection = new DcHomeEnvironmentCollection();
     
         try {
       
	        ArrayList effDates = new ArrayList();
	        effDates.add(new Long(indivID));
	        effDates.add( effBeg);
	        effDates.add(voidSw);
	        // if the dates are passed or voided records are requested, then use findByNextDate
	        if(toDate == null && fromDate == null && (voidSw == null || !voidSw.booleanValue())) {
			         Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
			        
						Object methodArgs [] = new Object[1];
						methodArgs[0] = effDates;
				        cargoArray = (DcHomeEnvironmentCargo[]) 
				        	collection.select(
				        		"findByNextRecord", 
				        		methodArgs);
	        }
	        else {
		         Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
	        	 effDates.add(fromDate);
	        	 if (toDate!= null)
	        	 	effDates.add(toDate);
					Object methodArgs [] = new Object[1];
					methodArgs[0] = effDates;
			        cargoArray = (DcHomeEnvironmentCargo[]) 
			        	collection.select(
			        		"findByNextDate", 
			        		methodArgs);
	        }
	        // An empty or null result is reported as validation error 20504 with no placeholders.
	        if( cargoArray == null || cargoArray.length < 1) {
	            ArrayList errorList = new ArrayList();
		        ArrayList tempPlaces = new ArrayList();
		        errorList.add("20504");
		        throw new GenericValidationException( errorList, tempPlaces);
	      }
        }
        catch ( Exception e) {
            Debug.println("Exception in the method -getNextRecord"+e);
            throw e;
        }
        finally
        {
        	effBeg = null;
        	collection = null;
            Debug.println("End of the method -getNextRecord");
        }
        return cargoArray;
    
    } 
    
    
    
    /**
	 * This method executes the findyByIndvID in the 
	 * HomeEnvironmentCollection object to get the <br>
	 * records of the individuals within the particular case.
	 * 
	 * @param caseIndvCollection the case individuals collection
	 * @return  array of cargoes found in database.
	 */	
	public DcHomeEnvironmentCargo[] getLoopCountWithIndvList(
			VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		
		DcHomeEnvironmentCargo[] cargoArray = null;
		long[] caseIndvArray = null;
		Object methodArgs[] = null;
		DcHomeEnvironmentCollection HomeEnvironmentCollection = null;
		int size = 0;
		try {
	    	
			Debug.println("***** Begin process of getLoopCount() from DcHealthStepsBO *****");
			Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ===="
					+ caseIndvCollection.size());
			size = caseIndvCollection.size();
			caseIndvArray = new long[size];
			for(int i=0; i< size; i++) {
				caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			Debug.println("***** The Length of  caseIndvArray from getLoopCount() ===="
					+ caseIndvArray.length);
			
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			// An empty case collection returns null without querying. getSummaryData, by contrast,
			// still queries with an empty array.
			if (caseIndvArray != null && caseIndvArray.length>0) {
				HomeEnvironmentCollection = new DcHomeEnvironmentCollection();
				cargoArray = (DcHomeEnvironmentCargo[]) HomeEnvironmentCollection.select(
			  		"findyByIndvID", methodArgs);
				// The collection is cleared only after its result array has been taken.
				HomeEnvironmentCollection.clear();
			}
			
			Debug.println("***** The Length of  cargoArray from getLoopCount() ===="
					+ caseIndvArray.length);
			Debug.println("***** End process of getLoopCount() from DcHealthStepsBO *****");
			return cargoArray;
		}
		catch(Exception te) {
			Debug.println("***** Exception occurred in getLoopCount() from DcHealthStepsBO *****",te);
			throw te;
		}
		finally {
			// Clearing these locals does not change what the caller gets, because the return value
			// is taken before the finally block runs.
			cargoArray = null;
			caseIndvArray = null;
			caseIndvCollection = null;
			methodArgs = null;
			size = 0;
			HomeEnvironmentCollection = null;
		}
		
	} 
	    

    
    
}
