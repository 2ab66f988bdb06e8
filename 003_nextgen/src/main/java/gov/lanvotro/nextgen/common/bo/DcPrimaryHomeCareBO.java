/*
 * Reads and writes primary home care detail rows (DcToaPhcDetailsCargo) through
 * DcToaPhcDetailsCollection finders and its update and delete calls. The read paths turn a case's
 * individual collection into an array of individual ids, or read key values from the request map,
 * and return the cargo arrays produced by named finders. The write paths stamp the update time and
 * user, then record a case data change through DcCommonBO, store optional comments and send a case
 * alert. Validation appends missing-field labels to the shared places buffer, which chkForNulls
 * turns into a GenericValidationException. Every method that catches an exception logs it through
 * Debug and rethrows it unchanged.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaPhcDetailsCollection;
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

public class DcPrimaryHomeCareBO 
	implements Serializable{
	/**
	 * Holds the labels of missing mandatory fields, each prefixed with a comma, appended by the
	 * checkIfFilled overloads and read by chkForNulls; nothing in this class resets it, so labels
	 * stay for the life of the instance.
	 */
	StringBuffer places = new StringBuffer();
	
	/**
	 * Returns the given collection as it is; caseNum is not consulted.
	 */
	public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum)throws Exception{
		return caseIndvColl;
	}

    /** This method returns the data to be displayed in the summary 
     * @param caseIndvCollection  The list of Members associated with the case 
     */    
    public DcToaPhcDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{
        int size = 0;
        long[] caseIndvArray = null;
        try{
            DcToaPhcDetailsCollection phcCollection = new DcToaPhcDetailsCollection();
	    // The collection must be non-null; an empty collection yields a zero-length id array that
	    // is still passed to the finder.
	    size = caseIndvCollection.size();
            caseIndvArray = new long[size];
            int j = 0;
            for (int i=0;i<size;i++){
                // j advances together with i, so the id at index i of the collection lands at
                // index i of the array, e.g. three members give a three-element long array in
                // collection order.
                caseIndvArray[j++]=caseIndvCollection.getResults(i).getT1IndvId();
            }
            Object[] methodArgs =  new Object[1];
            methodArgs[0] = caseIndvArray;
            // The whole id array is passed as the single finder argument, so the finder receives
            // every case member's id at once rather than one call per member.
            DcToaPhcDetailsCargo[] phcArray = (DcToaPhcDetailsCargo[])phcCollection.select("findByIndividualsInCase", methodArgs);
            Debug.println("@@@@@ Size of phcArray being returned to summary: "+phcArray.length);
            size = 0;
            caseIndvArray = null;
            methodArgs = null;
            return phcArray;
        }
        catch (Exception e){
            Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" +e);
            throw e;
        }
    }//End of getSummaryData

    /**This method retrieves the record to be edited 
     * @param request For getting the parameters from the jsp page e.g., CIN, sequence number and history sequence 
     */
    public DcToaPhcDetailsCollection retrieveRecordToEdit(Map request) throws Exception{
        Debug.println("@@@@ Start of retrieveRecordToEdit() inside PHC Bo @@@@");
        DcToaPhcDetailsCargo phcCargo = new DcToaPhcDetailsCargo();
        try{
            // All three keys must be present in the map as numeric strings; they are trimmed
            // before parsing, and a missing key or non-numeric text raises an exception that the
            // catch below logs and rethrows.
            long indvID = Long.parseLong(((String) request.get("cin")).trim());
            long historySeq =  Long.parseLong(((String)request.get("historySeq")).trim());
            long seqNum =  Long.parseLong(((String)request.get("seqNum")).trim());
            Debug.println("@@@@ Value of cin from jsp: "+request.get("cin"));
            Debug.println("@@@@ Value of history Sequence from jsp: "+request.get("historySeq"));
            Debug.println("@@@@ Value of sequence number from jsp: "+request.get("seqNum"));
            DcToaPhcDetailsCollection phcCollection = new DcToaPhcDetailsCollection();
            phcCargo.setIndvId(indvID);
            phcCargo.setHistorySeq(historySeq);
            phcCargo.setPhcId(seqNum);
            phcCollection.setCargo(phcCargo);
            // The cargo carries the individual id, history sequence and PHC id, and these three
            // values are the lookup key. At least one row must match, because phcArray[0] is read
            // on the next debug line.
            DcToaPhcDetailsCargo[] phcArray = (DcToaPhcDetailsCargo[])(phcCollection.select("findByPrimaryKey"));
            Debug.println("@@@@ ============================================= @@@@");
            Debug.println("@@@@ findByPrimaryKey: "+phcArray[0]);
            Debug.println("@@@@ ============================================= @@@@");
            // The collection is emptied before the finder results are set, so the caller receives
            // a collection whose results are exactly the matched rows.
            phcCollection.removeAll(phcCollection);
            phcCollection.setResults(phcArray);
            phcArray = null;
            return phcCollection;
        }
        catch (Exception e){
            Debug.println("***** Exception occurred in while retrieving data from Business Object*****" +e);
            throw e;
        }
        finally{
            phcCargo = null;
        }
    }//End of retrieveRecordToEdit



    /** This method inserts the record into the table  
     * @param phcCargo The parameter "gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo" denotes the variable that will be used for inserting the information
     * @param request Used for retrieving the parameters from the jsp page
     * @param userInfo Used for getting the user information
     */
    public boolean insertRecords(DcToaPhcDetailsCargo phcCargo,Map request,User userInfo) throws Exception{
        String user = null;
        user=userInfo.getUserId();
        try
        {	
            // CASE_NUMBER must be stored as a Long; the cast and unboxing fail if it is missing or
            // of another type.
            long caseNum = ((Long)request.get("CASE_NUMBER"));
            String caseMode = (String)request.get("CASE_MODE");
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
            String comments = (String)request.get("comments");
            String indivId = (String) request.get("cin");
            FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
            DcToaPhcDetailsCollection phcCollection = new DcToaPhcDetailsCollection();
            // The individual id comes from the request's cin string and replaces whatever id the
            // cargo held; cin must be numeric.
            phcCargo.setIndvId(Long.parseLong(indivId));
			phcCargo.setUpdateDt(timeStamp);
            phcCargo.setUpdateUserId(user);
			// The timely switch is derived by DcCommonBO from the report and discovery dates and
			// is set before the cargo is saved, so the stored row carries it.
			phcCargo.setTimelySw(DcCommonBO.getTimelySwitch(phcCargo.getReportDt(),phcCargo.getDiscoveryDt()));
            phcCollection.setCargo(phcCargo);
            // The cargo is placed in the request map under this key before updateCaseDataChange is
            // called with the same map, along with the effective begin and end dates and the
            // report date.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", phcCargo);
			DcCommonBO.updateCaseDataChange(request, phcCargo.getEffBeginDt(), phcCargo.getEffEndDt(), phcCargo.getReportDt(), user);
            // The new row is persisted through the collection's update call with this cargo set,
            // after the case data change has been recorded.
            phcCollection.update(phcCollection);
            // comments must be present in the map; an empty string skips the comment insert, and
            // any other text is stored against the individual with a trailing id of 0.
            if(!comments.equals("")){
                DcIndvCommentsBO.insertComments(comments,user,parentPageId,phcCargo.getIndvId(),(long)0);
            }
            Debug.println("@@@@ Before alert @@@@");
			// The alert is sent only after the row and comments are written, so a failure in an
			// earlier step leaves no alert sent.
			DcCommonBO.sendAlert(caseNum,userInfo,caseMode,parentPageId);
            Debug.println("@@@@ After alert @@@@");
            timeStamp = null;
            phcCollection = null;
            phcCargo = null;
            return true;
        }
        catch (Exception e){
            Debug.println("***** Exception occurred in while inserting record from Business Object*****" +e);
            throw e;
        }
    }//End of insertRecords

	/** This method compares the old cargo with the new one before updating and checks if there is any difference between 
	 * the two records 
	 * @param newCargo Given cargo 
	 */
    public boolean dataUpdated (DcToaPhcDetailsCargo newCargo) throws Exception{
        DcToaPhcDetailsCollection collection=new DcToaPhcDetailsCollection();
        try
        {
            // The lookup runs on a clone, so the cargo handed to the collection is not the
            // caller's object, and newCargo still supplies the dates compared below.
            DcToaPhcDetailsCargo cargo=(DcToaPhcDetailsCargo)newCargo.clone();
            collection.setCargo(cargo);
            DcToaPhcDetailsCargo cargoArray[]=(DcToaPhcDetailsCargo[])collection.select("findByPrimaryKey");
	    // Compares the submitted values with the first stored row for the same key; a lookup that
	    // returns no row raises an exception here.
	    boolean updated = cargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBO =new DcCommonBO();
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());
            // Any one of the three checks is enough: a changed field, a changed effective begin
            // date or a changed effective end date returns true.
            if(updated||beginDateChanged||endDateChanged){
            	Debug.println(" Updated.after checking eff date............true");
                return true;
	    }else{
            	Debug.println(" Updated.after checking eff date............false");
                return false ;
            }
        }
        catch(Exception e){
            Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****" +e);
            throw e;
        }
    }//End of dataUpdated


    	/** This method updates the data in the table 
     * @param phcCargo The cargo that will be used to update the table  
     * @param request For getting the parameters from jsp page 
     * @param userInfo The user information
     */
    	public boolean updateRecords(DcToaPhcDetailsCargo phcCargo, Map request, User userInfo) throws Exception{
        	try{
            	String user = null;
            	long caseNum = ((Long)request.get("CASE_NUMBER"));
            	String caseMode = (String)request.get("CASE_MODE");
            	String parentPageId = (String)request.get("PARENT_PAGE_ID");
            	String comments = (String)request.get("comments");
                DcCommonBO commonBo = new DcCommonBO();
                // A freshly constructed cargo is passed as the old record to compareRecords
                // together with an empty collection and the true flag; the comparison result only
                // decides whether a case data change is recorded.
                DcToaPhcDetailsCargo oldPhcCargo = new DcToaPhcDetailsCargo();
            	user = userInfo.getUserId();
            	FwCalendar calendar = FwCalendar.getInstance();
                FwDate date = calendar.getDate();
                Timestamp timeStamp = date.getTimestamp();
            	DcToaPhcDetailsCollection phcCollectionTemp = new DcToaPhcDetailsCollection();
            	phcCargo.setUpdateDt(timeStamp);
            	phcCargo.setUpdateUserId(user);
                DcToaPhcDetailsCollection coll = new DcToaPhcDetailsCollection();
                boolean updated = commonBo.compareRecords(phcCargo, oldPhcCargo,coll,true);
                // When the comparison reports no change, the case data change step is skipped, but
                // the row update, comments and alert below still run.
                if(updated){
                	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", phcCargo);
					DcCommonBO.updateCaseDataChange(request, phcCargo.getEffBeginDt(), phcCargo.getEffEndDt(), phcCargo.getReportDt(), user);
                }
            	// The row is written through the collection's update call whether or not the
            	// comparison found a change.
            	phcCollectionTemp.setCargo(phcCargo);
            	phcCollectionTemp.update(phcCollectionTemp);
            	// As in insertRecords, comments must be present in the map, and only non-empty
            	// text is stored.
            	if (!comments.equals("")){
                	DcIndvCommentsBO.insertComments(comments,user,parentPageId,phcCargo.getIndvId(),(long)0);
            	}
            	
				Debug.println("@@@@ Before alert @@@@");
                DcCommonBO.sendAlert(caseNum,userInfo,caseMode,parentPageId);
				Debug.println("@@@@ After alert @@@@");
            	return true;
        	}
        	catch(Exception e){
            	Debug.println("***** Exception occurred in while updating the record *****" +e);
            	throw e;
        	}
        	finally{
            	phcCargo = null;
        	}
    	}//End of updateRecords
    	/**This method deletes a row from the table 
     	* @param request The parameters retrieved from the jsp page 
     	* @param caseIndvColl List of individuals associated with the case 
        * @param userInfo User information - to retrieve the user id
     	*/
    	public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws Exception{
        	String user = null;
        	user=userInfo.getUserId();
        	try{
            	long caseNum = ((Long)request.get("CASE_NUMBER"));
            	String caseMode = (String)request.get("CASE_MODE");
            	String parentPageId = (String)request.get("PARENT_PAGE_ID");
                // cin and historySeq are parsed as they are, so they must be bare digits; only
                // seqNum is trimmed first.
                long indvID =Long.parseLong((String)request.get("cin"));
                long historySeq =Long.parseLong((String)request.get("historySeq"));
                long seqNum = Long.parseLong(((String)request.get("seqNum")).trim());
            	DcToaPhcDetailsCargo phcCargo = new DcToaPhcDetailsCargo();
                DcToaPhcDetailsCollection phcCollection = new DcToaPhcDetailsCollection();
            	Debug.println("@@@@ Value of cin from jsp: "+request.get("cin"));
            	Debug.println("@@@@ Value of history Sequence from jsp: "+request.get("historySeq"));
            	Debug.println("@@@@ Value of sequence number from jsp: "+request.get("seqNum"));
                phcCargo.setIndvId(indvID);
                phcCargo.setHistorySeq(historySeq);
                phcCargo.setPhcId(seqNum);
                phcCollection.setCargo(phcCargo);
                // The key-only cargo is used to fetch the full stored row, and at least one row
                // must match because phcArray[0] is read below.
                DcToaPhcDetailsCargo[] phcArray = (DcToaPhcDetailsCargo[]) (phcCollection.select("findByPrimaryKey"));
                Debug.println("@@@@ Length of delete array: "+phcArray.length);
                Debug.println("@@@@ ========================================== @@@@");
                Debug.println("@@@@ the delete cargo from finder: "+phcArray[0]);
                Debug.println("@@@@ ========================================== @@@@");
                phcCollection.removeAll(phcCollection);
                // The fetched row, not the key-only cargo, is what gets deleted, so delete
                // receives every stored column of the record.
                phcCollection.setCargo(phcArray[0]);
                phcCollection.delete(phcCollection);
                Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
                Debug.println("@@@@ Before alert @@@@");
                // Unlike insert and update, the alert here is sent before the case data change is
                // recorded.
                DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
                Debug.println("@@@@ After alert @@@@");
                // The case data change uses the deleted row's own effective begin, effective end
                // and report dates, because the request carries only key values.
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", phcArray[0]);
				DcCommonBO.updateCaseDataChange(request, phcArray[0].getEffBeginDt(), phcArray[0].getEffEndDt(), phcArray[0].getReportDt(), user);
                phcCollection = null;
                phcCargo = null;
                phcArray = null;
            	return true;
        	}
        	catch(Exception e){
            	Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" +e);
            	throw e;
        	}
    	}//End of deleteRecords
  
     
    	/**This method checks for some mandatory fields 
     	* @param phcCargo The cargo that contains data for the row to be updated or inserted
     	*/
    	public void chkForNulls(DcToaPhcDetailsCargo phcCargo) throws Exception{
        	try{
            	// The char list is empty, so the char check adds nothing; only the three date
            	// fields below are tested.
            	char[] charFields = new char[0];
            	String[] charStrings = new String[1];
            	Object[] objectFields = new Object[3];
            	String[] objectStrings = new String[3];
     			// Labels are matched to fields by index, so objectStrings[k] must name
     			// objectFields[k].
     			objectFields[0] = phcCargo.getEffBeginDt();
            	objectStrings[0] = "Effective Begin Date";
                objectFields[1] = phcCargo.getReportDt();
                objectStrings[1] = "Report Date";
				objectFields[2] = phcCargo.getDiscoveryDt();
				objectStrings[2] = "Discovery Date";
				checkIfFilled(charFields,charStrings);
                checkIfFilled(objectFields,objectStrings);
                // For example, if the report and discovery dates are null, places becomes ",Report
                // Date,Discovery Date", and that whole string is the single placeholder for error
                // code 20500.
                if(places.length() >0){
                	ArrayList errorList = new ArrayList();
                    ArrayList placeHolders = new ArrayList();
                    placeHolders.add(places.toString());
                    // Errors are returned as one code plus one placeholder string, not one entry
                    // per missing field.
                    errorList.add("20500");
                    throw new GenericValidationException(errorList,placeHolders);
                }
            }
        	catch(Exception e){
            	Debug.println("***** Exception occurred in while checking the mandatory fields *****" +e);
            	throw e;
        	}
    	}//End of chkForNulls
            
    	/**This method checks for mandatory fields that are of type char 
     	* @param charFields char fields
     	* @param charStrings String fields 
     	*/
    	public void checkIfFilled(char[] charFields,String[] charStrings) throws Exception{
        	int i;
        	try{
            	for(i=0;i<charFields.length;i++){
            		// A char field counts as empty only when it holds the null character; a space
            		// does not. The labels array must be at least as long as the field array.
            		if(charFields[i] == '\0'){
                		places.append(","+charStrings[i]);
                	}
            	}
        	}
        	catch(Exception e){
            	Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" +e);
            	throw e;
        	}
    	}//End of checkIfFilled(char[] charFields)   
    	
    	/**This method checks for mandatory fields that are of type long 
     	* @param longFields long fields
     	* @param longStrings String fields 
     	*/
    	public void checkIfFilled(long[] longFields,String[] longStrings) throws Exception{
        	int i;
        	try{	
            	for(i=0;i<longFields.length;i++){
            		// A long field counts as empty only when it is zero, so a negative value
            		// passes.
            		if(longFields[i] == 0){
                		places.append(","+longStrings[i]);
                	}
            	}
        	}
        	catch(Exception e){
            	Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" +e);
            	throw e;
        	}
    	}//End of checkIfFilled(long[] longFields)   
    		
    	/**This method checks for mandatory fields that are of type object 
     	* @param objectFields object fields
     	* @param objectStrings String fields 
     	*/
    	public void checkIfFilled(Object[] objectFields,String[] objectStrings) throws Exception{
        	int i;
        	try{	
            	for(i=0;i<objectFields.length;i++){
            		// An Object field counts as empty only when it is null; an empty string or a
            		// zero value passes.
            		if(objectFields[i] == null){
                		places.append(","+objectStrings[i]);
                	}
            	}
        	}
        	catch(Exception e){
            	Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" +e);
            	throw e;
        	}
    	}//End of checkIfFilled(Object[] objectFields)
    
        /** This method returns the data to be displayed in the summary with history 
         * @param collect List of VDcCaseIndvDetailsCollection of individuals in the case 
         * @param request For getting the parameters from jsp page e.g.void sw, from date and to date
         */
        public DcToaPhcDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) throws Exception{
	        // The date range and the view-all switch are read before the try, so a value of the
	        // wrong type in the map raises a ClassCastException that is not logged by the catch
	        // below.
	        Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
            Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
	        Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
            try{
                int size = collect.size();
                long[] indivArray = new long[size];
                for(int i = 0;i<size;i++){
                	indivArray[i] = collect.getResults(i).getT1IndvId();
                }
                // The finder receives one list holding, in this order, the individual id array,
                // the from date, the to date and the view-all switch; any of the last three may be
                // null as read from the map.
                ArrayList temp = new ArrayList();
                temp.add(indivArray);
	    		temp.add(fromDate);
	    		temp.add(toDate);
	    		temp.add(voidSw);
                Object[] methodArgs =  new Object[1];
                methodArgs[0] = temp;
                DcToaPhcDetailsCollection collection = new DcToaPhcDetailsCollection();
                // Unlike getSummaryData, this finder is given the effective-begin date range and
                // the view-all switch in addition to the ids.
                DcToaPhcDetailsCargo[] cargoArray = (DcToaPhcDetailsCargo[])(collection.select("findByHistory",methodArgs));
	            size = 0;
                indivArray = null;
	    		temp = null;
	    		methodArgs = null;
                collection = null;
                return cargoArray;
            }
            catch (Exception e){
                Debug.println("***** Exception occurred in while getting the history data *****" +e);
                throw e;
            }
        }
//---------------------------------------------------
        /** This method returns the data to be displayed in Case Monitoring LUW
         * @param caseIndvColl The collection of type VDcCaseIndvDetailsCollection that contains all the individuals in the case 
         */
    public DcToaPhcDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)
      throws Exception
    {
        DcToaPhcDetailsCargo[] cargoArr = null;
        DcToaPhcDetailsCollection  coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
      
                
          try
            {
              try
            {
              // A null or empty collection skips the finder entirely, so the method returns null
              // rather than an empty array.
              if ( caseIndvColl != null && caseIndvColl.getResultsSize() > 0)
            {
              indvIdList = new long[caseIndvColl.getResultsSize()];
              for(int v = 0; v<indvIdList.length; v++)
            {
              indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
              }//for
                
              if (indvIdList != null && indvIdList.length > 0)
            {
              methodArgs =  new Object[1];
                 methodArgs[0] = indvIdList;
              coll  = new DcToaPhcDetailsCollection();
              // The result array is kept before the collection is cleared, so clearing the
              // collection does not change what is returned.
              cargoArr = (DcToaPhcDetailsCargo[])coll.select("findByIndividualsInCase",methodArgs);
                 coll.clear();
                  }//if
           } 
         } //try
          catch (Exception ex)
            {
              Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****" +ex);
              throw ex;
            }//catch
                    
           // The return sits inside the outer try, so the finally block runs after the result is
           // chosen and only nulls locals.
           return cargoArr;
          }//try
          finally
            {
              coll    = null;
              indvIdList = null;
            }
            
      }//getLoopCountWithIndvList        



//-------------------------------------------

    /** This method returns the previous or next record depending on the user's selection 
     * @param vcrOption The string value 
     */
   public DcToaPhcDetailsCargo[] getPreviousNextRecord(String vcrOption,Map request) throws Exception{
	DcToaPhcDetailsCargo[] phcCargos = null;
	DcToaPhcDetailsCollection phcCollection = new DcToaPhcDetailsCollection();
	try{
	String indivID = (String) request.get("SELECTED_INDV_ID");
	// effectiveBeginDate must be in yyyy-mm-dd form; appending the midnight time makes it a string
	// Timestamp.valueOf accepts, giving the start of that day.
	String effBegDt = (String)request.get("effectiveBeginDate")+" 00:00:00.0";
	Timestamp effBeg = Timestamp.valueOf(effBegDt);
	Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
    Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
    Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
	ArrayList effdates = new ArrayList();
        // SELECTED_INDV_ID must be a numeric string, because it is converted to a Long here.
        effdates.add(new Long(indivID));
        effdates.add(effBeg);
	effdates.add(voidSw);
	Object[] methodArgs =  new Object[1];

	// With no date range and the view-all switch absent or false, the plain next or previous
	// finders get a three-element list: individual id, begin date and switch.
	if(fromDate ==null && toDate ==null && (voidSw ==null || !voidSw.booleanValue())){
		methodArgs[0] = effdates;
		if(vcrOption.equals("Vcr_Next")){
			phcCargos =(DcToaPhcDetailsCargo[])(phcCollection.select("findByNextRecord",methodArgs));
		}else if(vcrOption.equals("Vcr_Previous")){
			phcCargos =(DcToaPhcDetailsCargo[])(phcCollection.select("findByPreviousRecord",methodArgs));
		}
	}else{
        // Otherwise the from and to dates are appended to make a five-element list for the
        // date-bounded finders, e.g. a range with only a from date still takes this branch, and
        // the null to date is passed along.
        if(vcrOption.equals("Vcr_Next")){
		effdates.add(fromDate);
		effdates.add(toDate);
		methodArgs[0] = effdates;
		phcCargos =(DcToaPhcDetailsCargo[])(phcCollection.select("findByNextDate",methodArgs));
   	}else if(vcrOption.equals("Vcr_Previous")){
		effdates.add(fromDate);
		effdates.add(toDate);
		methodArgs[0] = effdates;
		phcCargos =(DcToaPhcDetailsCargo[])(phcCollection.select("findByPreviousDate",methodArgs));
	}

	}
        // Any vcrOption other than Vcr_Next or Vcr_Previous selects no finder, so null is
        // returned.
        return phcCargos;
	}
        catch (Exception e){
                Debug.println("***** Exception occurred in while getting the previous/next record *****" +e);
                throw e;
            }
   }//getPreviousNextRecord

    }//End of class
